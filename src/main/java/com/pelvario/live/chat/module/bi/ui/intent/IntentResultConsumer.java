package com.pelvario.live.chat.module.bi.ui.intent;

import reactive.RxConsumer;

/**
 * Reloads the channel list once a result arrives; the string value itself is not used.
 */
public final class IntentResultConsumer implements RxConsumer {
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
