package loaders;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import data.Resource;

/**
 * A shared list that loads itself on request and publishes each result to its observers.
 */
public abstract class BaseLoader<T> extends MutableLiveData<Resource<T>> {
    /**
     * Set once a load has delivered successfully.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public abstract void load(int type);

    public void refresh() {
        load(0);
    }

    @Override
    public void setValue(Resource<T> value) {
        if (value != null && value.status == Resource.Status.SUCCESS) {
            loaded.set(true);
        }
        super.setValue(value);
    }
}
