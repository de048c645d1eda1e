package ad;

import io.reactivex.functions.Consumer;

/**
 * Value consumer that ignores the value; subclasses override accept to use it.
 */
public class BaseConsumer<T> implements Consumer<T> {
    @Override
    public void accept(T value) throws Exception {
    }
}
