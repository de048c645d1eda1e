package com.pelvario.live.chat.module.bi.ui.intent;

import app.payment.PaymentResultDialog;

/**
 * Ties a PaymentResultDialog callback to the payment activity given at construction.
 */
public final class IntentPaymentCallback implements PaymentResultDialog.Callback {
    public final IntentPaymentActivity activity;

    public IntentPaymentCallback(IntentPaymentActivity activity) {
        this.activity = activity;
    }
}
