/*
 * Receives the payment page's result and finish events, relayed by JsBridge.
 */
package app.payment.web;

public interface PaymentCallback {
    void onPaymentResult();

    void onFinishPayment();
}
