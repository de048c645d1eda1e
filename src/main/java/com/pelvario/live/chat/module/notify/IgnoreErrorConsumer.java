package com.pelvario.live.chat.module.notify;

import rx.RxConsumer;

/**
 * Error consumer that discards the throwable.
 */
public final class IgnoreErrorConsumer implements RxConsumer {
    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
