/*
 * Adapts a GooglePayManager to the PaymentChannel contract: payment and purchase queries are
 * forwarded to it, and payments fail when it is absent.
 */
package payment2;

import android.content.Context;

import app.callback.FallbackListener;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import payment.PaymentTarget;

/**
 * googlepay通道适配
 */
public final class GooglePayChannel extends PaymentChannel {

    public GooglePayManager manager;

    public GooglePayChannel(Context context, PaymentTarget target, GooglePayManager manager) {
        super(context, target);
        this.manager = manager;
        if (manager != null) {
            // The manager's extras are copied once at construction, so entries added to them later
            // do not appear in this channel's extras.
            this.extras.putAll(manager.extras);
        }
    }

    @Override
    public final void cancel() {

    }

    @Override
    public final void pay(Context context, SkuItem item, FallbackListener fallbackListener) {
        if (manager != null) {
            manager.pay(context, item, fallbackListener);
        } else {
            fail(item, "base channel null");
        }
    }

    @Override
    public final PaymentChannel clone() {
        // The clone shares the same manager instance instead of creating a new one.
        return new GooglePayChannel(context, target, manager);
    }

    @Override
    public final void onStart() {
        if (manager != null) {
            manager.queryPurchases();
        }
    }

    @Override
    public final String channelType() {
        return "GOOGLEPAY";
    }

    @Override
    public final void reset() {
        super.reset();
        // After reset, pay fails with "base channel null" and onStart does nothing until a new
        // manager is assigned.
        this.manager = null;
    }
}
