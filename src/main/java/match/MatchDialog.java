package match;

import android.animation.ValueAnimator;

import com.pelvario.live.chat.ui.widgets.animtebtn.ArgbEvaluator2;
import com.pelvario.live.chat.ui.widgets.translate.TranslateSwitchView;

/**
 * Drives each frame of the TranslateSwitchView's switch-off animation.
 */
public final class MatchDialog implements ValueAnimator.AnimatorUpdateListener {
    public final TranslateSwitchView view;
    public final int color;
    public final float startWidth;
    public final float endWidth;
    public final float from;

    public MatchDialog(TranslateSwitchView view, int color, float startWidth, float endWidth, float from) {
        this.view = view;
        this.color = color;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.from = from;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.updateDeactivateAnimation(ArgbEvaluator2.INSTANCE, color, startWidth, endWidth, from, animation);
    }
}
