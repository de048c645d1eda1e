/*
 * An RxJava error consumer that just prints the stack trace of each error it receives.
 */
package com.pelvario.live.chat.utility;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
