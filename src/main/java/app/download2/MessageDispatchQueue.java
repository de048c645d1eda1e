/*
 * Queues PendingTask objects and runs them on the main thread in batches of at most five. enqueue
 * adds a task to pending and calls dispatch, which moves a batch into inFlight and posts it.
 * HandlerCallback runs that batch, empties inFlight and calls dispatch again, so batches follow
 * one another until pending is drained. lock guards both collections, and a non-empty inFlight
 * marks a batch as posted.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.NamedThreadFactory;

public final class MessageDispatchQueue
{
    /**
     * Lazy holder for the shared instance; HandlerCallback always reaches the queue through it,
     * not through the instance that posted the message.
     */
    public static final class QueueHolder {

        public static final MessageDispatchQueue instance = new MessageDispatchQueue();
    }

    public static final class HandlerCallback implements Handler.Callback
    {
        @Override
        public final boolean handleMessage(Message message)
        {
            // Code 1 carries a single PendingTask, and code 2 carries the inFlight list posted by
            // dispatch.
            int i = message.what;
            if(i == 1)
            {
                PendingTask task = (PendingTask)message.obj;
                task.execute();
            } else
            if(i == 2)
            {
                ArrayList arraylist = (ArrayList)message.obj;
                Iterator iterator = arraylist.iterator();
                // Tasks run without holding lock, so a task may enqueue more work; that work lands
                // in pending because inFlight is still non-empty.
                while(iterator.hasNext()) 
                {
                    PendingTask task2 = (PendingTask)iterator.next();
                    task2.execute();
                }
                MessageDispatchQueue messagedispatchqueue = QueueHolder.instance;
                synchronized (messagedispatchqueue.lock)
                {
                    arraylist.clear();
                }
                messagedispatchqueue.dispatch();
            }
            return true;
        }

        public HandlerCallback()
        {
        }
    }


    public MessageDispatchQueue()
    {
        Object obj = new LinkedBlockingQueue();

        obj = new ThreadPoolExecutor(5, 5, 5L, TimeUnit.SECONDS, ((java.util.concurrent.BlockingQueue) (obj)), new NamedThreadFactory("BlockCompleted"));
        ((ThreadPoolExecutor) (obj)).allowCoreThreadTimeOut(true);
        executor = ((ThreadPoolExecutor) (obj));

        lock = new Object();

        inFlight = new ArrayList<>();

        obj = new HandlerCallback();
        handler = new Handler(Looper.getMainLooper(), ((Handler.Callback) (obj)));
        pending = new LinkedBlockingQueue<>();
    }
    public final void enqueue(PendingTask pendingtask)
    {
        Object obj = lock;
        synchronized (obj)
        {
            pending.offer(pendingtask);
        }
        dispatch();
    }

    // moves up to 5 pending tasks into the in-flight batch and posts it to the main thread
    public final void dispatch()
    {
        Object obj = lock;
        synchronized (obj)
        {
            if(!inFlight.isEmpty())
             return;
            if(pending.isEmpty())
             return;
            // Example: with 12 pending tasks, batches of 5, 5 and 2 go out, each posted 10 ms
            // after the previous batch was cleared.
            int count = Math.min(pending.size(), 5);
            for (int i = 0; i < count; i++) {
                inFlight.add(pending.remove());
            }

        }
        // The message carries the inFlight list itself, not a copy, and dispatch forms no new
        // batch until the callback clears it.
        Message message = handler.obtainMessage(2, inFlight);
        handler.sendMessageDelayed(message, 10L);
    }


        public final Handler handler;
        public final Object lock;
        public final LinkedBlockingQueue<PendingTask> pending;
        public final ThreadPoolExecutor executor;
        public final ArrayList<PendingTask> inFlight;
}
