package app.event;

/**
 * @describe:  app.event 发布订阅  订阅者
 *
 */
public abstract class EventSubscriber {

    /**
     * Called once per published event on an EventPool worker thread.
     */
    public abstract void onEvent(BaseEvent event);
}
