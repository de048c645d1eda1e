package com.pelvario.live.chat.module.chat.content.user;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that reads the message and discards the error.
 */
public final class MiMessageUserFragment$6 implements Consumer<Throwable> {
    public MiMessageUserFragment$6() {
    }

    @Override
    public final void accept(Throwable th) throws Exception {
        th.getLocalizedMessage();
    }
}
