package com.pelvario.live.chat.module.chat.content.user;

import rxfunctions.RxConsumer;

/**
 * Error consumer that reads the message and discards the error.
 */
public final class MiMessageUserFragment$6 implements RxConsumer<Throwable> {
    public MiMessageUserFragment$6() {
    }

    @Override
    public final void accept(Throwable th) throws Exception {
        th.getLocalizedMessage();
    }
}
