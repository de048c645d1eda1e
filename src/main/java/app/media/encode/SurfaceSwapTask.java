/*
 * Draws one framebuffer through the renderer's video filter onto its screen target, then stamps
 * and presents that frame on the EGL window held by the given thread.
 */
package app.media.encode;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import app.gl.EglThread;
import egl.EglWindow;
import gl.Framebuffer;

public final class SurfaceSwapTask implements Runnable {

  public final EglRenderer2 renderer;
  public final Framebuffer framebuffer;
  public final EglThread thread;

  public SurfaceSwapTask(EglRenderer2 renderer, Framebuffer framebuffer, EglThread thread) {
    this.renderer = renderer;
    this.framebuffer = framebuffer;
    this.thread = thread;
  }

  @Override
  public final void run() {
    renderer.videoFilter.setInput(0, framebuffer);
    renderer.videoFilter.render(renderer.screenTarget);
    EglWindow window = thread.window;
    // The time is System.nanoTime() in nanoseconds, the unit eglPresentationTimeANDROID takes, and
    // it must be set before eglSwapBuffers submits the frame.
    EGLExt.eglPresentationTimeANDROID((EGLDisplay) window.display, (EGLSurface) window.surface, System.nanoTime());
    EGL14.eglSwapBuffers((EGLDisplay) window.display, (EGLSurface) window.surface);
  }

}
