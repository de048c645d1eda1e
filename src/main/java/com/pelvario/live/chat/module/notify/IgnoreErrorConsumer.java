/*
 * Error consumer that casts the throwable and then drops it without any action.
 */
package com.pelvario.live.chat.module.notify;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
