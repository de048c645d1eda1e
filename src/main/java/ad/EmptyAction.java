package ad;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that ignores the error; subclasses override accept to handle it.
 */
public class EmptyAction implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
