// Stand-in for the WebRTC engine (org.webrtc, not served by Maven Central): a device/renderer, with
// only the members the app calls.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/** Counts frames instead of drawing them; reports the first frame and size changes to its events. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private boolean mirror;
    private int frames;
    private int width;
    private int height;
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();
    private final List<Float> frameScales = new ArrayList<>();

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        this.events = events;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /** The listener gets the next rendered frame once, as a bitmap scaled by scale (blank here: no pixels are decoded). */
    public synchronized void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.add(listener);
        frameScales.add(scale);
    }

    public void release() {
        events = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents e = events;
        int w = frame.getBuffer() == null ? 0 : frame.getBuffer().getWidth();
        int h = frame.getBuffer() == null ? 0 : frame.getBuffer().getHeight();
        if (e != null && frames++ == 0) {
            e.onFirstFrameRendered();
        }
        if (e != null && (w != width || h != height)) {
            width = w;
            height = h;
            e.onFrameResolutionChanged(w, h, frame.getRotation());
        }
        List<EglRenderer.FrameListener> listeners;
        List<Float> scales;
        synchronized (this) {
            listeners = new ArrayList<>(frameListeners);
            scales = new ArrayList<>(frameScales);
            frameListeners.clear();
            frameScales.clear();
        }
        for (int i = 0; i < listeners.size(); i++) {
            int bw = frame.getBuffer() == null ? 0 : (int) (frame.getRotatedWidth() * scales.get(i));
            int bh = frame.getBuffer() == null ? 0 : (int) (frame.getRotatedHeight() * scales.get(i));
            listeners.get(i).onFrame(bw > 0 && bh > 0 ? Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888) : null);
        }
    }
}
