/*
 * Adapts a FrameSequenceDrawable to the ResultData interface. start plays the drawable, and the
 * constructor registers this object as its finish listener, so the end of playback is forwarded to
 * whatever Listener was set last.
 */
package app.gif;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import app.callback4.Listener;
import app.callback4.ResultData;

public final class GifDrawable implements ResultData, FrameSequenceDrawable.OnFinishedListener {
    public final FrameSequenceDrawable drawable;
    public final FrameSequence sequence;
    public Listener listener;

    public GifDrawable(FrameSequenceDrawable drawable, FrameSequence sequence) {
        this.drawable = drawable;
        this.sequence = sequence;
        drawable.setOnFinishedListener(this);
    }

    @Override
    public final void start() {
        this.drawable.start();
    }

    @Override
    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(FrameSequenceDrawable finished) {
        // A finish that happens while no listener is set is dropped.
        if (listener != null) {
            listener.onFinished();
        }
    }
}
