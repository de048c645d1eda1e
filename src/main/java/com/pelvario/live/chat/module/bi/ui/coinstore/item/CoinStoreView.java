/*
 * Shows one regular store package: bindData fills text1 with the SKU's coin count, text2 with its
 * price and text3 with a discount label, and routes taps on the root to the listener given at
 * construction. It matches CoinLimitView without the animation and clipping changes, so init does
 * nothing.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore.item;

import android.content.Context;
import android.content.res.Resources;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreItem;
import com.pelvario.live.chat.module.bi.ui.coinstore.widgets.BaseView;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.Locale;

import app.databinding.ThreeTextBinding4;

public class CoinStoreView extends BaseView<ThreeTextBinding4, CoinStoreItem> {

    public OnItemClickListener<CoinStoreItem> mClickListener;

    public CoinStoreView(Context context, OnItemClickListener<CoinStoreItem> listener) {
        super(context);
        mClickListener = listener;
    }

    @Override
    public int getBindLayout() {
        return R.layout.coin_store_item_layout;
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(CoinStoreItem item) {
        // When the item has no SKU nothing is touched, so the texts and click handler from any
        // earlier bind stay in place.
        SkuItem skuItem = item.sku;
        if (skuItem != null) {
            Resources resources = mDataBinding.getRoot().getResources();
            mDataBinding.text3.setText(getDiscount(skuItem.getDiscount(), resources));

            mDataBinding.text1.setText(String.valueOf(skuItem.getCounts()));
            mDataBinding.text2.setText(skuItem.getPrice());
            // The listener is read at tap time, so changing the public field takes effect without
            // rebinding.
            mDataBinding.getRoot().setOnClickListener(view -> {
                if (mClickListener != null)
                    mClickListener.onItemClick(item);
            });
        }
    }

    /**
     * Same mapping as CoinLimitView. For example, -2 yields the basic string, and 0.5 yields "50%"
     * plus the coin_off text.
     */
    private String getDiscount(final float discount, final Resources resources) {
        if (discount == 0f)
            return "";
        if (discount == -1f)
            return resources.getString(R.string.best_off);
        if (discount == -2f)
            return resources.getString(R.string.basic);

        return String.format(Locale.US, "%s %s", ((int) (discount * 100f) + "%"), resources.getString(R.string.coin_off));
    }
}
