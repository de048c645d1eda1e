/*
 * Dialog cancel listener that finishes the payment activity it holds, so cancelling the dialog
 * also closes that activity.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

	public final IntentPaymentActivity activity;

	public FinishOnCancelListener(IntentPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
