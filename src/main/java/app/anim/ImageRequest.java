/*
 * Plays a frame sequence on a FrameView by running a linear ValueAnimator from 0 to
 * config.frameCount and passing each animated index to showFrame. The constructor sets the view to
 * center-crop and marks it busy. start replaces any earlier animator; when the run ends, it shows
 * the last frame, notifies the listener and marks the view idle. cancelAnimation stops the current
 * animator, removes its listeners and marks the view idle, so start can be called again.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.callback4.Listener;
import app.callback4.ResultData;

import frames.FrameConfig;
import frames.FrameView;

public final class ImageRequest implements ResultData {
    public ValueAnimator valueAnimator;
    public Listener listener;
    public final FrameView target;
    public final FrameConfig config;

    public ImageRequest(FrameView target, FrameConfig config) {
        this.target = target;
        // A null target is accepted; start then does nothing beyond cancelling.
        if (target != null) {
            target.scaleType = ImageView.ScaleType.CENTER_CROP;
            target.setIdle(false);
        }

        this.config = config;
    }

    @Override
    public final void start() {
        // Stops any previous run first, so its listeners are removed and two animators never drive
        // the view at once.
        cancelAnimation();
        if (target != null && config != null) {
            target.setIdle(false);
            int frameCount = config.frameCount;
            valueAnimator = ValueAnimator.ofInt(0, frameCount);
            valueAnimator.setInterpolator(new LinearInterpolator());
            // Example: frameCount 24 at frameRate 12 gives 1000 / 12 = 83 ms by integer division,
            // times 25 = 2075 ms.
            int i = frameCount + 1;
            // One frame period per frame, including the last one
            valueAnimator.setDuration((1000 / config.frameRate) * i);
            valueAnimator.setRepeatCount(0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int index = (Integer) animation.getAnimatedValue();
                    target.showFrame(index);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animator) {
                    target.showFrame(config.frameCount);
                    listener.onFinished();
                    target.setIdle(true);
                }
            });
            valueAnimator.start();
        }
    }

    @Override
    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void cancelAnimation() {
        ValueAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
        }
        if (target != null) {
            target.setIdle(true);
        }
    }
}
