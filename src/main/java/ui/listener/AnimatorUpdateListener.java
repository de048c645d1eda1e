/*
 * Forwards each frame of a ValueAnimator to a guide-animation update method chosen by the type
 * code, passing the held layout cast to the matching view class.
 */
package ui.listener;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.pelvario.live.chat.module.bi.ui.coinstore.item.CoinLimitView;
import com.pelvario.live.chat.module.match.fachat.MatchSexFilterView;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout layout;

    public AnimatorUpdateListener(FrameLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    /**
     * 0 routes to CoinLimitView; any other value routes to MatchSexFilterView, so the layout must
     * be of that class or the cast throws.
     */
    public final int type;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.type) {
            case 0:
                CoinLimitView.onGuideAnimUpdate((CoinLimitView)this.layout, it);
                return;
            default:
                MatchSexFilterView.onGuideAnimUpdate((MatchSexFilterView)this.layout, it);
        }
    }
}
