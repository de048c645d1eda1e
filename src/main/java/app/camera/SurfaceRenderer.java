/*
 * Base for renderers that draw to a SurfaceView through a dedicated EglThread. The constructor
 * registers the object as the view holder's callback and as the thread's renderer. The holder
 * callbacks then forward surface creation, size changes and destruction to that thread. It also
 * holds the filter objects, the output framebuffer, an optional bitmap callback and a queue of
 * tasks that drainQueue runs.
 */
package app.camera;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import app.beauty.BaseFilter;
import app.beauty.FilterGroup;
import app.beauty.LutFilter;
import app.gl.EglThread;
import app.gl.GlUtil;
import app.util.TaggedLogger;
import gl.Framebuffer;
import gl.ScreenTarget;

public abstract class SurfaceRenderer implements EglThread.Renderer, SurfaceHolder.Callback {

    public final TaggedLogger logger;

    public final ScreenTarget screenTarget;

    public final FilterGroup filterGroup;
    public final LutFilter lutFilter;
    public final BaseFilter toScreenFilter;

    public final EglThread eglThread;
    public int width, height;

    public Framebuffer framebuffer;
    public BitmapCallback bitmapCallback = null;

    public final LinkedList<Runnable> tasks = new LinkedList();

    public SurfaceRenderer(final SurfaceView surfaceView) {
        String tag = getClass().getSimpleName();
        logger = new TaggedLogger(tag);

        screenTarget = new ScreenTarget(0, 0);
        filterGroup = new FilterGroup();
        lutFilter = new LutFilter();
        BaseFilter emptyFilter = new BaseFilter();
        toScreenFilter = new BaseFilter();

        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
        surfaceView.getHolder().addCallback(this);
        eglThread = new EglThread(EGL14.EGL_NO_CONTEXT, 0);
        eglThread.renderer = this;

        filterGroup.name = "Filter";
        lutFilter.name = "ImageFilter";
        emptyFilter.name = "EmptyFilter";
        toScreenFilter.name = "ToScreenFilter";

        // toscreen
        float[] vertices = GlUtil.createVertices(0, false, true);
        ByteBuffer bb = ByteBuffer.allocateDirect(vertices.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(vertices);
        // clear resets position and limit so the vertices land at the start of the filter's own
        // vertex buffer; put leaves the position just after them.
        toScreenFilter.vertexBuffer.clear();
        toScreenFilter.vertexBuffer.put(vertices);

    }


    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        eglThread.updateSize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        eglThread.setSurface(holder.getSurface());

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        EglThread thread = eglThread;
        synchronized (thread) {
            int state = thread.state;
            if (state == 5) {
                thread.logger.warn("error:" + thread.state);
            } else {
                // wait until the thread has finished setting up
                if (state == 1) {
                    try {
                        // wait releases the thread's monitor so the EGL thread can change state
                        // and notify; an interruption is printed and the state is checked anyway.
                        thread.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The surface is detached only from state 2. The field is cleared and the state
                // set to 3 while the lock is still held, so the EGL thread sees the new state when
                // it handles message 3.
                if (thread.state != 2) {
                    thread.logger.warn("error2:" + thread.state);
                } else {
                    thread.surface = null;
                    thread.state = 3;
                    thread.handler.sendEmptyMessage(3);
                }
            }
        }
    }

    /**
     * Runs and removes queued tasks in FIFO order on the calling thread while holding the list's
     * lock. A task that throws has already been polled, and the tasks behind it stay queued.
     */
    public static void drainQueue(LinkedList<Runnable> tasks) {
        synchronized (tasks) {
            while (!tasks.isEmpty()) {
                Runnable poll = tasks.poll();
                poll.run();
            }
        }
    }

    public final void post(Runnable runnable) {
        eglThread.post(runnable);
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
