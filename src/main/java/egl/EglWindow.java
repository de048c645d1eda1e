package egl;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** The EGL display, context and window surface an EglThread draws with. */
public final class EglWindow {
    public EGLDisplay display;
    public EGLContext eglContext;
    public EGLSurface surface;
}
