package app.gif;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.u6e6_2;

import image.AnimationCallback;
import image.ResultData;

/**
 * Wraps a frame-sequence drawable and registers itself on that drawable, so callbacks from the
 * drawable reach this object.
 */
public final class GifDrawable implements ResultData, u6e6_2.u6e5u619_2 {
    public final u6e6_2 drawable;
    public final FrameSequence sequence;
    public AnimationCallback listener;

    public GifDrawable(u6e6_2 drawable, FrameSequence sequence) {
        this.drawable = drawable;
        this.sequence = sequence;
        // This registration happens in the constructor, so it is in place before start can run.
        drawable.ۦؕ = this;
    }

    @Override
    public final void start() {
        this.drawable.start();
    }

    @Override
    public final void setAnimationCallback(AnimationCallback listener) {
        this.listener = listener;
    }
}
