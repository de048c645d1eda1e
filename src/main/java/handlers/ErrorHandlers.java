package handlers;

import io.reactivex.functions.Consumer;

/**
 * Error consumers of background streams; a failure is only printed.
 */
public final class ErrorHandlers implements Consumer<Throwable> {
    public final int type;

    public ErrorHandlers(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
