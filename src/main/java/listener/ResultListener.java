package listener;

/**
 * Receives what a detector made of one image: its result, or the error that ended it.
 */
public interface ResultListener<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
