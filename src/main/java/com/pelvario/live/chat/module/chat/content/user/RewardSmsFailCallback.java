package com.pelvario.live.chat.module.chat.content.user;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that reads the message and discards the error.
 */
public final class RewardSmsFailCallback implements Consumer<Throwable> {
    public RewardSmsFailCallback() {
    }

    @Override
    public final void accept(Throwable th) throws Exception {
        th.getLocalizedMessage();
    }
}
