package app.camera;

import android.graphics.SurfaceTexture;

/**
 * Frees the camera texture, all filters and the framebuffers. It needs the GL context current, so
 * it must run on the EGL thread.
 */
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
                // The SurfaceTexture is released before its texture, so no frame arrives for a
                // deleted texture.
                surfaceTexture.release();
                renderer.surfaceTexture = null;
            }
            // Each handle is nulled after release, so running this task twice does not free the
            // same object twice.
            if (renderer.textureHandle != null) {
                renderer.textureHandle.release();
                renderer.textureHandle = null;
            }

            // The filters are destroyed without null checks, so each must still be non-null when
            // this runs.
            renderer.filterGroup.destroy();
            renderer.eglRenderer.toScreenFilter.destroy();
            renderer.eglRenderer.lutFilter.destroy();
            renderer.toScreenFilter.destroy();
            renderer.extraFilter.destroy();
            renderer.overlayFilter.destroy();
            if (renderer.inputFramebuffer != null) {
                renderer.inputFramebuffer.release();
                renderer.inputFramebuffer = null;
            }
            if (renderer.framebuffer != null) {
                renderer.framebuffer.release();
                renderer.framebuffer = null;
            }
        }
    }
}
