/*
 * Reloads a payment fragment's channels each time a value arrives; the value must be a String but
 * is not otherwise used.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import io.reactivex.functions.Consumer;

public final class IntentResultConsumer implements Consumer {
    public final PaymentChannelFragment fragment;

    public IntentResultConsumer(PaymentChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        String result = (String) obj;
        fragment.initChannels();
    }
}
