/*
 * Holds the state for publishing events: a worker pool and, for each event name, the subscriber
 * list that PublishTask delivers to.
 */
package app.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.NamedThreadFactory;

public class EventPool {

    public final ThreadPoolExecutor executor;

    public final HashMap<String, LinkedList<EventSubscriber>> listeners;

    public EventPool() {
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10,
                5, TimeUnit.SECONDS, workQueue, new NamedThreadFactory("EventPool"));
        this.executor = threadPoolExecutor;
        // With this, even the 10 core threads exit after 5 idle seconds, and the unbounded queue
        // makes extra tasks wait rather than be rejected.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.listeners = new HashMap<>();
    }

}
