/*
 * Passes WebRTC texture frames through unchanged while optionally capturing one as a bitmap, and
 * relays detection results to a downstream listener. When bitmapCallback is set, the next frame's
 * external texture is drawn with its transform matrix into a pooled framebuffer, read back, handed
 * to the callback, and the callback is cleared. After every frame the filter callback completes
 * with the original frame and the frame-ready listener, if any, is told. stopCapture clears the
 * downstream detection listener under the lock.
 */
package app.chat.util;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import app.beauty.TextureMatrixFilter;
import app.camera.SurfaceRenderer;
import app.detect.DetectionListener;
import app.detect.FrameInfo;
import app.model.Detection;
import app.util.TaggedLogger;
import gl.FramebufferPool;
import app.gl.GlUtil;
import gl.TextureHandle;

import org.webrtc.FilterCallback;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameFilterInterface;

public final class TextureFrameFilter implements VideoFrameFilterInterface, DetectionListener {
    public final Object lock;
    public final TaggedLogger logger;
    public DetectionListener downstream;
    public FrameReadyListener frameReadyListener;
    public SurfaceRenderer.BitmapCallback bitmapCallback;
    /**
     * rotation and flipped choose the texture coordinates used for a capture; the defaults are 270
     * degrees and not flipped.
     */
    public boolean flipped;
    public int rotation;

    public interface FrameReadyListener {
        void onFrameReady();
    }

    public TextureFrameFilter() {
        this.logger = new TaggedLogger(TextureFrameFilter.class.getSimpleName());
        this.bitmapCallback = null;
        this.flipped = false;
        this.rotation = 270;
        this.lock = new Object();
    }

    @Override
    public void filterTextureFrame(VideoFrame frame, FilterCallback callback) {
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        int textureId = ((VideoFrame.TextureBuffer) frame.getBuffer()).getTextureId();

        // The frame's texture id is wrapped with the external texture type so the matrix filter
        // samples it correctly.
        TextureHandle textureHandle = new TextureHandle(textureId, 36197);

        float[] matrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(
                ((VideoFrame.TextureBuffer) frame.getBuffer()).getTransformMatrix());

        // A capture is pending only while bitmapCallback is non-null; it is cleared after use, so
        // each request yields one bitmap.
        if (bitmapCallback != null) {
            TextureMatrixFilter filter = new TextureMatrixFilter();
            filter.init();
            float[] texCoords = GlUtil.getTexCoords(rotation, false, !flipped);

            // Four bytes per float in native byte order, the layout GL reads vertex data in;
            // position is reset so reading starts at the first coordinate.
            FloatBuffer buffer = ByteBuffer
                    .allocateDirect(texCoords.length * 4)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();
            buffer.put(texCoords);
            ((Buffer) buffer).position(0);

            filter.setTextureCoords(buffer);
            filter.setInput(0, textureHandle);

            filter.textureMatrix = matrix;
            filter.setParamValue(matrix, "textureMatrix");

            // Rotated height and width are passed in that order both here and to captureBitmap
            // below, so the readback size matches the framebuffer.
            filter.render(FramebufferPool.getInstance().obtain(height, width));

            Bitmap bitmap = GlUtil.captureBitmap(-1, height, width, null);
            bitmapCallback.onBitmap(bitmap);

            bitmapCallback = null;
        }

        // The frame itself is never altered; it reaches the next stage whether or not a capture
        // ran.
        callback.onComplete(frame);

        FrameReadyListener listener = frameReadyListener;
        if (listener != null) {
            listener.onFrameReady();
        }
    }

    @Override
    public void startCapture() {
        logger.getClass();
    }

    @Override
    public void stopCapture() {
        logger.getClass();
        synchronized (lock) {
            downstream = null;
        }
    }

    @Override
    public final void onDetected(Bitmap bitmap, List<Detection> list, FrameInfo frameInfo) {
        // Reading the field once into a local means a concurrent stopCapture cannot null it
        // between the check and the call.
        DetectionListener downstream = this.downstream;
        if (downstream != null) {
            downstream.onDetected(bitmap, list, frameInfo);
        }
    }

    @Override
    public final void onError(int frameWidth, Throwable th) {
        DetectionListener downstream = this.downstream;
        if (downstream != null) {
            downstream.onError(frameWidth, th);
        }
    }
}
