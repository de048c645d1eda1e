/*
 * Rx error handler that ignores the throwable and only hides the loading indicator of the payment
 * channel fragment it holds.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

	public final PaymentChannelFragment fragment;

	public ErrorConsumer(PaymentChannelFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void accept(Object throwable) throws Exception {
		fragment.hideLoading();
	}
}
