package payment2;

import java.util.List;

/**
 * 购买列表回调，交给 GooglePayManager.processRestore 处理
 */
public final class RestoreListener implements com.android.billingclient.api.u6e5u64c_2 {

    public final GooglePayManager channel;
    public final boolean restore;

    public RestoreListener(GooglePayManager channel, boolean restore) {
        this.channel = channel;
        // Passed through unchanged to processRestore; the final argument is always false from this
        // listener.
        this.restore = restore;
    }

    @Override
    public final void ۦ(List purchases) {
        GooglePayManager.processRestore(channel, channel.billingHelper.parsePurchases(purchases), restore, false);
    }
}
