/*
 * Error consumer that prints each received throwable's stack trace.
 */
package app.payment2;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
