/*
 * Runnable that, when run, makes the activity the renderer's bitmap callback, so the assignment
 * happens on whichever thread executes it rather than at construction.
 */
package app.camera;

import com.pelvario.live.chat.module.camera.MiCameraActivity;

public final class ActivityBinder implements Runnable {

    public final SurfaceRenderer renderer;
    public final SurfaceRenderer.BitmapCallback callback;

    public ActivityBinder(CameraPreviewRenderer renderer, MiCameraActivity callback) {
        this.renderer = renderer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        renderer.bitmapCallback = callback;
    }
}
