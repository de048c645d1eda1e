package campaign;

/** Holds the callback that ProfileUtils.loadImageInfo reports a loaded activity image to. */
public final class ActivityEntry {
    public interface Callback<T> {
        void onError(Throwable th);

        void onNext(T t);
    }
}
