package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLExt;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import app.util.TaggedLogger;
import egl.EglWindow;

/**
 * A thread owning one EGL context (shared with sharedContext) that draws a Renderer into a window
 * surface. state: 0 idle, 1 surface being set up, 2 ready, 3 surface detached, 5 EGL error.
 * Flag 1 asks for a config the video encoder can record from.
 */
public final class EglThread extends HandlerThread implements Handler.Callback {

    public interface Renderer {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        /** Returns whether a frame was drawn and should be swapped. */
        boolean onDrawFrame();
    }

    public final TaggedLogger logger = new TaggedLogger("EglThread");
    public final EGLContext sharedContext;
    public final int flags;
    public final Handler handler;
    public final EglWindow window = new EglWindow();
    public final EglWindow contextHolder = window;
    public Renderer renderer;
    public Surface surface;
    public int state = 0;
    public int width, height;

    public EglThread(EGLContext sharedContext, int flags) {
        super("EglThread");
        this.sharedContext = sharedContext;
        this.flags = flags;
        start();
        handler = new Handler(getLooper(), this);
    }

    public synchronized void setSurface(Surface surface) {
        this.surface = surface;
        state = 1;
        handler.sendEmptyMessage(1);
    }

    public void updateSize(int width, int height) {
        setSize(width, height);
    }

    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (renderer != null) {
                    renderer.onSurfaceChanged(width, height);
                }
            }
        });
    }

    public void requestRender() {
        handler.sendEmptyMessage(2);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void queueEvent(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                synchronized (this) {
                    state = createSurface() ? 2 : 5;
                    notifyAll();
                }
                if (state == 2 && renderer != null) {
                    renderer.onSurfaceCreated();
                }
                return true;
            case 2:
                if (state == 2 && renderer != null && renderer.onDrawFrame()) {
                    EGL14.eglSwapBuffers(window.display, window.surface);
                }
                return true;
            case 3:
                if (window.surface != null) {
                    EGL14.eglMakeCurrent(window.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, window.eglContext);
                    EGL14.eglDestroySurface(window.display, window.surface);
                    window.surface = null;
                }
                return true;
            default:
                return false;
        }
    }

    /** Creates display, context and the window surface and makes them current on this thread. */
    public boolean createSurface() {
        if (window.display == null) {
            window.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            if (window.display == null || !EGL14.eglInitialize(window.display, version, 0, version, 1)) {
                logger.warn("eglInitialize failed");
                window.display = null;
                return false;
            }
        }
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                (flags & 1) != 0 ? EGLExt.EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(window.display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            logger.warn("eglChooseConfig failed");
            return false;
        }
        if (window.eglContext == null) {
            window.eglContext = EGL14.eglCreateContext(window.display, configs[0],
                    sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        }
        window.surface = EGL14.eglCreateWindowSurface(window.display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        return window.surface != null
                && EGL14.eglMakeCurrent(window.display, window.surface, window.surface, window.eglContext);
    }
}
