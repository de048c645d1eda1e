/*
 * Base for events; its constructor gives every event the same connection-change name.
 */
package app.event;

/**
 * @describe: app.event 基类
 *
 */
public abstract class BaseEvent {

    public final String eventName;

    public BaseEvent() {
        this.eventName = "event.service.connect.changed";
    }
}
