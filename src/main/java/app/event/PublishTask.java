/*
 * Delivers one event to every subscriber registered under its name, calling onEvent in list order
 * on the running thread.
 */
package app.event;

import java.util.LinkedList;

import check.Assertions;

/**
 * @describe: 发布任务
 *
 */
public final class PublishTask implements Runnable {

    public final EventPool pool;
    public final BaseEvent event;

    public PublishTask(EventPool eventPool, ConnectionEvent event) {
        this.pool = eventPool;
        this.event = event;
    }

    @Override
    public final void run() {
        EventPool pool = this.pool;
        BaseEvent event = this.event;
        Assertions.check("EventPoolImpl.publish", event != null);
        String eventName = event.eventName;
        LinkedList<EventSubscriber> subscribers = pool.listeners.get(eventName);
        // If no list is found, it looks again while locked on the interned name and stops if there
        // is still none.
        if (subscribers == null) {
            // 加锁后再查一次
            synchronized (eventName.intern()) {
                subscribers = pool.listeners.get(eventName);
                if (subscribers == null) {
                    return;
                }
            }
        }
        // 先复制一份再分发
        Object[] snapshot = subscribers.toArray();
        for (Object subscriber : snapshot) {
            ((EventSubscriber) subscriber).onEvent(event);
        }
    }
}
