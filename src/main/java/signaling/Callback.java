package signaling;

/**
 * Result of one asynchronous signaling operation.
 */
public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
