// Stand-in for the WebRTC engine (org.webrtc, not served by Maven Central): a device/renderer, with
// only the members the app calls.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Counts frames instead of drawing them; reports the first frame and size changes to its events. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private boolean mirror;
    private int frames;
    private int width;
    private int height;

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
    }
}
