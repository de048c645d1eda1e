package handlers;

/**
 * Part of the crash reporter's bundled Firebase internals: handles breadcrumb events.
 */
public interface EventHandler {
}
