package com.pelvario.live.chat.module.bi.ui.coinstore;

import com.pelvario.live.chat.module.bi.model.SkuItem;

/**
 * One card of the coin store: the product, the card layout (1 plain tile, 2 first-recharge tile)
 * and its kind (0 marks the first-recharge card).
 */
public final class CoinStoreItem {
    public final SkuItem sku;
    public int viewType = 1;
    public int kind = 1;

    public CoinStoreItem(SkuItem sku) {
        this.sku = sku;
    }
}
