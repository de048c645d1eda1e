/*
 * Marker that only carries a BrowserPaymentChannel, so ChromeTabCallback can reach that channel's
 * app list and chooser.
 */
package payment2;

/**
 * 持有 BrowserPaymentChannel 的 marker 实现
 */
public final class FlowCallbackAdapter implements BrowserPaymentChannel.PaymentMarker {

    public final BrowserPaymentChannel channel;

    public FlowCallbackAdapter(BrowserPaymentChannel channel) {
        this.channel = channel;
    }
}
