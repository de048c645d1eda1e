/*
 * Constants for lifecycle callbacks, declared in create-to-destroy order.
 */
package app.lifecycle;

public enum LifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
}
