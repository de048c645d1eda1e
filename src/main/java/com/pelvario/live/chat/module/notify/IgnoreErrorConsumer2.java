package com.pelvario.live.chat.module.notify;

import functions.RxConsumer;

/**
 * Error consumer that discards every Throwable.
 */
public final class IgnoreErrorConsumer2 implements RxConsumer<Throwable> {
    @Override
    public final void accept(Throwable error) throws Exception {

    }
}
