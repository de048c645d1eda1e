package loader;

import java.util.concurrent.atomic.AtomicInteger;

import data.Resource;
import loaders.BaseLoader;

/**
 * A BaseLoader that starts its load once it gets an active observer and publishes only the
 * result of the current request id.
 */
public abstract class ResourceLoader<T> extends BaseLoader<T> {
    /** Id of the latest request; results of other ids are dropped by the subclass. */
    public final AtomicInteger requestId = new AtomicInteger(0);

    @Override
    protected void onActive() {
        super.onActive();
        if (!loaded.get()) {
            load(requestId.get());
        }
    }

    /** Publishes a result from any thread. */
    public void postResult(Resource<T> result) {
        postValue(result);
    }
}
