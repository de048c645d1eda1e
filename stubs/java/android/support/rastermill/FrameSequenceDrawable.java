// Stand-in for android.support.rastermill.FrameSequenceDrawable (the drawable that plays a
// FrameSequence through the native decoder; not published on any served repository). With no
// decoder it draws nothing; start() ends the run at once and tells the finished listener.
package android.support.rastermill;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {
    public interface OnFinishedListener {
        void onFinished(FrameSequenceDrawable drawable);
    }

    private final FrameSequence frameSequence;
    private OnFinishedListener onFinishedListener;
    private boolean running;

    public FrameSequenceDrawable(FrameSequence frameSequence) {
        this.frameSequence = frameSequence;
    }

    public void setOnFinishedListener(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
    }

    @Override
    public void start() {
        running = false;
        if (onFinishedListener != null) {
            onFinishedListener.onFinished(this);
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return frameSequence != null ? frameSequence.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return frameSequence != null ? frameSequence.getHeight() : -1;
    }
}
