/*
 * Renders a regular coin store item: bindData fills discount label, coin count and price from the
 * entry's SkuItem. A tap on the container reports the entry to the click listener. The discount
 * text uses the same mapping as CoinLimitView: 0 is empty, -1 and -2 are fixed labels, and other
 * values are shown as percentages.
 */
package com.pelvario.live.chat.module.billing.coin.item;

import android.content.Context;
import android.content.res.Resources;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.module.billing.vip.BaseView;

import java.util.Locale;

import core.chat.live.app.databinding.CoinStoreBinding;
import core.chat.live.app.ui.adapter.OnItemClickListener;
import core.chat.live.app.module.billing.coin.CoinSkuEntry;

public class CoinStoreView extends BaseView<CoinStoreBinding, CoinSkuEntry> {
	public OnItemClickListener<CoinSkuEntry> mClickListener;
	public CoinStoreView(Context context, OnItemClickListener<CoinSkuEntry> clickListener) {
		super(context);
		mClickListener = clickListener;
	}

	@Override
	public void init() {

	}

	@Override
	public void bindData(CoinSkuEntry data) {
		final SkuItem skuItem = data.skuItem;
		// With a null SkuItem, earlier contents and the previous click listener stay as they were.
		if (skuItem != null) {
			final Resources resources = mDataBinding.container.getResources();
			mDataBinding.discountText.setText(getDiscount(skuItem.getDiscount(), resources));
			mDataBinding.countText.setText(String.valueOf(skuItem.getCounts()));
			mDataBinding.priceText.setText(skuItem.getPrice());
			mDataBinding.container.setOnClickListener(v -> {
				if (mClickListener != null) {
					mClickListener.onItemClick(data);
				}
			});
		}
	}

	@Override
	public int getBindLayout() {
		return R.layout.coin_store_item_layout;
	}

	// 0 means no discount, -1 and -2 are the "best" and "basic" labels, anything else is a fraction off
	private String getDiscount(float value, Resources resources) {
		if (value == 0) {
			return "";
		} else if (value == -1f) {
			return resources.getString(R.string.best_off);
		} else if (value == -2f) {
            return resources.getString(R.string.basic);
        }
		final StringBuilder builder = new StringBuilder();
		// A value of 0.5 becomes "50%", then is formatted with US locale as "50%" followed by a
		// space and the coin_off string.
		builder.append((int) (value * 100)).append("%");
		return String.format(Locale.US, "%s %s",
				builder.toString(), resources.getString(R.string.coin_off));
	}
}
