package com.pelvario.live.chat.utility;

import je.RxConsumer;

/**
 * Prints any received error's stack trace and otherwise ignores it.
 */
public final class ErrorLogConsumer implements RxConsumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
