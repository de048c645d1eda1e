package errors;

/**
 * Part of the crash reporter's bundled Firebase internals: told of a failure.
 */
public interface ErrorListener {
    void onError(Exception exception);
}
