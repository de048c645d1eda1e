/*
 * Runs queued tasks on at most one worker thread, which stops after 30 idle units of the given
 * TimeUnit.
 */
package app.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutor extends ThreadPoolExecutor {
    public SingleThreadExecutor(TimeUnit unit, ArrayBlockingQueue queue) {
        // With zero core threads, each task is queued and a worker starts only when none is
        // running. If the queue is full while the worker is busy, the task is rejected.
        super(0, 1, 30L, unit, queue);
    }
}
