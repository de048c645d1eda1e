/*
 * Frees the preview renderer's GL-side objects. It releases the SurfaceTexture, the camera texture
 * and both framebuffers when present, nulling each so a second run skips them, and destroys six
 * filters from the preview and recording chains.
 */
package app.camera;

import android.graphics.SurfaceTexture;

public final class TextureReleaseTask implements Runnable {

    public final CameraPreviewRenderer renderer;

    public TextureReleaseTask(CameraPreviewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        {
            SurfaceTexture surfaceTexture = renderer.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.release();
                renderer.surfaceTexture = null;
            }
            if (renderer.cameraTexture != null) {
                renderer.cameraTexture.release();
                renderer.cameraTexture = null;
            }

            // The filters are destroyed without a null or state check, so each run calls destroy
            // on all six again.
            renderer.filterGroup.destroy();
            renderer.eglRenderer.videoFilter.destroy();
            renderer.eglRenderer.toFramebufferFilter.destroy();
            renderer.toScreenFilter.destroy();
            renderer.oesFilter.destroy();
            renderer.passFilter.destroy();
            if (renderer.viewFramebuffer != null) {
                renderer.viewFramebuffer.release();
                renderer.viewFramebuffer = null;
            }
            if (renderer.framebuffer != null) {
                renderer.framebuffer.release();
                renderer.framebuffer = null;
            }
        }
    }
}
