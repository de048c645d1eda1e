/*
 * Frame listener that hands the first rendered bitmap to a callback, then posts a task to the
 * video room controller's main handler.
 */
package app.chat.util;

import android.graphics.Bitmap;

import app.camera.SurfaceRenderer;

import org.webrtc.EglRenderer;

public final class OneShotFrameListener implements EglRenderer.FrameListener {

    public final SurfaceRenderer.BitmapCallback callback;
    public final VideoRoomController videoRoomController;
    public boolean fired;

    public OneShotFrameListener(VideoRoomController videoRoomController, SurfaceRenderer.BitmapCallback callback) {
        this.videoRoomController = videoRoomController;
        this.callback = callback;
        this.fired = false;
    }

    @Override
    public final void onFrame(Bitmap bitmap) {
        // Only the first frame is delivered.
        if (fired) return;
        // fired is set before the callback runs, so frames arriving afterwards return at once;
        // nothing here resets it, so one instance delivers at most one bitmap.
        fired = true;
        callback.onBitmap(bitmap);
        videoRoomController.mainHandler.post(new com.facebook.CallErrorTask(8, this, this));
    }
}
