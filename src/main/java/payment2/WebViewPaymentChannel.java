/*
 * Pays through an in-app web view: pay copies the channel extras into a per-purchase bundle and
 * starts WebViewChannelActivity with it, without a server order request or loading dialog of its
 * own.
 */
package payment2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.callback.FallbackListener;

import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.webview.WebViewChannelActivity;

import payment.PaymentTarget;

public final class WebViewPaymentChannel extends PaymentChannel {

    public WebViewPaymentChannel(Context context, PaymentTarget paymentManager) {
        super(context, paymentManager);
    }

    @Override
    public final void pay(Context context, SkuItem skuItem, FallbackListener fallbackListener) {
        // Invalid SKUs go to fail instead of opening the page.
        if (isValidSku(skuItem)) {
            Bundle bundle = buildExtras(skuItem, null);
            if (!bundle.containsKey("sku")) {
                throw new RuntimeException("invalid sku, please set up sku PaymentExtraKey.KEY_SKU");
            }
            Intent intent = new Intent(this.context, WebViewChannelActivity.class);
            // The whole per-purchase bundle travels under the extra_bundle key.
            intent.putExtra("extra_bundle", bundle);
            this.context.startActivity(intent);
        } else {
            fail(skuItem, "invalid skuItem");
        }
    }

    @Override
    public final String channelType() {
        return "WEBVIEW";
    }

    @Override
    public final void cancel() {
        // ignored
    }

    @Override
    public final void reset() {
        super.reset();
    }

    @Override
    public final PaymentChannel clone() {
        // The copy gets the server channel, extras and FragmentManager; constructing it seeds
        // channel_type as WEBVIEW before the copied extras overwrite it.
        WebViewPaymentChannel newInstance = new WebViewPaymentChannel(context, target);
        newInstance.setChannel(paymentChannel);
        newInstance.extras.putAll(extras);
        newInstance.fragmentManager = fragmentManager;
        return newInstance;
    }
}
