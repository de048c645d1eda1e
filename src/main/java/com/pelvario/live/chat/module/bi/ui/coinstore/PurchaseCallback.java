/*
 * Receives the outcome of a coin purchase and the closing of the store.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

public interface PurchaseCallback {
    void onDismiss();

    void onPurchaseResult(boolean success);
}
