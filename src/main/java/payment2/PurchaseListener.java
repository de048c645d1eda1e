package payment2;

import java.util.List;

/**
 * 购买列表回调，交给 GooglePayManager 处理
 */
public final class PurchaseListener implements com.android.billingclient.api.u6e5u64c_2 {

    public final GooglePayManager channel;

    public PurchaseListener(GooglePayManager channel) {
        this.channel = channel;
    }

    @Override
    public final void ۦ(List purchases) {
        // The raw list is converted by billingHelper before GooglePayManager sees it.
        channel.onPurchases(channel.billingHelper.parsePurchases(purchases));
    }
}
