/*
 * Implements the EGL thread's renderer callbacks as empty methods, and onDrawFrame returns false
 * on every call.
 */
package app.media.encode;

import app.gl.EglThread;

// Renderer that draws nothing.
public final class TextureDrawer implements EglThread.Renderer {
  @Override
  public final void onSurfaceCreated() {
  }

  @Override
  public final boolean onDrawFrame() {
    return false;
  }

  @Override
  public final void onSurfaceChanged(int width, int height) {
  }
}
