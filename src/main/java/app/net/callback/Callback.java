/*
 * Generic callback with a success path that receives a value and an error path that receives a
 * Throwable.
 */
package app.net.callback;

public interface Callback<T> {
    void onSuccess(T t);

    void onError(Throwable th);
}
