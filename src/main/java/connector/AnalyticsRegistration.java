package connector;

/**
 * Part of the crash reporter's bundled Firebase internals: a registered analytics listener.
 */
public interface AnalyticsRegistration {
}
