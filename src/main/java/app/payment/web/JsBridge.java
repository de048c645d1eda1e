/*
 * Exposes two JavaScript-callable methods that relay page events to the PaymentCallback currently
 * held by the owning PaymentWebFragment, doing nothing while it is null.
 */
package app.payment.web;

import android.webkit.JavascriptInterface;

@SuppressWarnings("ALL")
public final class JsBridge {

    private final PaymentWebFragment fragment;

    public JsBridge(PaymentWebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 支付成功或失败
     */
    @JavascriptInterface
    public void handlePaymentResult(boolean result) {
        // The callback is read from the fragment on each call, so once onDetach clears it the
        // page's calls are dropped.
        PaymentCallback callback = fragment.callback;
        if (null != callback) {
            callback.onPaymentResult();
        }
    }

    @JavascriptInterface
    public void finishPayment() {
        PaymentCallback callback = fragment.callback;
        if (null != callback) {
            callback.onFinishPayment();
        }
    }

}
