package payment2;

import java.util.List;

/**
 * Billing query listener that turns returned SKU details into a map and hands it to the manager,
 * keeping the price-reporting choice given at construction.
 */
public final class SkuQueryListener implements com.android.billingclient.api.u6e5u64c_2 {

    public final GooglePayManager manager;
    public final boolean reportPrice;

    public SkuQueryListener(GooglePayManager manager, boolean reportPrice) {
        this.manager = manager;
        this.reportPrice = reportPrice;
    }

    @Override
    public final void ۦ(List skuDetailsList) {
        GooglePayManager.processSkus(manager, manager.billingHelper.buildSkuMap(skuDetailsList), reportPrice, false);
    }
}
