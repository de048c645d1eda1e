/*
 * Error consumer for Rx subscriptions that drops every Throwable, so stream errors are neither
 * logged nor rethrown.
 */
package com.pelvario.live.chat.module.notify;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer2 implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable error) throws Exception {

    }
}
