package connector;

/**
 * Part of the crash reporter's bundled Firebase internals: registers a listener for analytics
 * events of one origin; null when one is registered already.
 */
public interface AnalyticsConnector {
    AnalyticsRegistration registerListener(String origin, Object listener);
}
