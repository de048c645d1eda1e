package app.login;

import functions.RxConsumer;

/**
 * Error consumer that swallows every throwable without acting.
 */
public final class ErrorLogConsumer implements RxConsumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
    }
}
