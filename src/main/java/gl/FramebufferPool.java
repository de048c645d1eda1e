/*
 * Keeps one pool of Framebuffer objects per thread id, so each GL thread reuses its own buffers.
 * obtain returns a size-matched buffer whose filters set is empty, and that buffer stays available
 * to the next obtain until a filter is added to it. removeFilter frees buffers again, and release
 * deletes every buffer and drops the calling thread's pool.
 */
package gl;

import android.opengl.GLES20;
import android.util.LongSparseArray;

import java.util.ArrayList;

import app.beauty.BaseFilter;
import app.util.TaggedLogger;

public final class FramebufferPool {

    public final TaggedLogger log=new TaggedLogger(FramebufferPool.class.getSimpleName());

    public static final LongSparseArray<FramebufferPool> instances=new LongSparseArray<>();

    public static FramebufferPool getInstance(){
        long threadId = Thread.currentThread().getId();
        FramebufferPool instance = instances.get(threadId);
        if (instance != null) {
            return instance;
        }
        // The lookup is repeated under the class lock, so concurrent callers insert into instances
        // one at a time.
        synchronized (FramebufferPool.class) {
            instance = instances.get(threadId);
            if (instance != null) {
                return instance;
            }
            instance = new FramebufferPool();
            instances.put(threadId, instance);
            return instance;
        }
    }

    public final ArrayList<Framebuffer> framebuffers;

    public FramebufferPool() {
        framebuffers = new ArrayList<>();
    }

    public synchronized void removeFilter(BaseFilter filter) {
        for (Framebuffer framebuffer : framebuffers) {
            framebuffer.filters.remove(filter);
        }
    }

    public synchronized Framebuffer obtain(int width, int height) {
        for (Framebuffer framebuffer : framebuffers) {
            // The first free buffer of exactly this size is reused. A match whose id is no longer
            // a live framebuffer is logged and skipped, but it stays in the list.
            if (framebuffer.filters.isEmpty() && framebuffer.width == width && framebuffer.height == height) {
                boolean valid = framebuffer.framebufferId!=0 && GLES20.glIsFramebuffer(framebuffer.framebufferId);
                if(!valid) {
                    log.warn("framebuffer is invalid:"+framebuffer.framebufferId);
                }
                else
                    return framebuffer;
            }
        }
        // Nothing fit, so a new buffer is created and kept in the list for later reuse.
        Framebuffer framebuffer=new Framebuffer(width, height);
        framebuffers.add(framebuffer);
        return framebuffer;
    }

    public synchronized void release() {
        for (Framebuffer framebuffer : framebuffers) {
            framebuffer.release();
        }
        framebuffers.clear();

        // The entry removed belongs to the calling thread, so release belongs on the thread that
        // owns this pool.
        instances.remove(Thread.currentThread().getId());
    }

}
