package rxutil;

/**
 * Set on a chat screen once its content views are built (MiMessageUserFragment.initContent);
 * initObservers shows the chat's activity entry only when it is set.
 */
public final class LifecycleBinder {
}
