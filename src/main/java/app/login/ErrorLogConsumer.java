/*
 * Error consumer for Rx streams that discards every Throwable it receives.
 */
package app.login;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
    }
}
