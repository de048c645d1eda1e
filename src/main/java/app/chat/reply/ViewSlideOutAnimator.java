/*
 * Hides the two-panel answer area. animateOut slides the left panel down by 200 dp, converted to
 * pixels, over 200 ms. When the animation ends, it removes the right panel from the container and
 * then has the callback reapply fragment padding.
 */
package app.chat.reply;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvario.live.chat.module.chat.content.user.FragmentPaddingUpdater;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.DualPanelBinding;

public final class ViewSlideOutAnimator implements ChatAction {

    public final DualPanelBinding binding;
    public final ViewGroup container;
    public final ChatCallback callback;

    public ViewSlideOutAnimator(DualPanelBinding binding, ConstraintLayout container, FragmentPaddingUpdater callback) {
        this.binding = binding;
        this.container = container;
        this.callback = callback;
    }

    public final void animateOut() {
        binding.leftPanel.animate().translationY(DensityUtils.dpToPx(200)).setListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Any exception from the removal is dropped, and the finally block still
                        // calls applyPadding, so padding is updated whether or not the view was
                        // removed.
                        try {
                            container.removeView(binding.rightPanel);
                        } catch (Exception ignored) {

                        } finally {
                            ((FragmentPaddingUpdater) callback).applyPadding();
                        }
                    }
                }
        ).setDuration(200).start();
    }

}
