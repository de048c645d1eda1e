/*
 * Renders a limited-offer coin item. It shows price, coin count and a discount label, and a guide
 * view bobs vertically on an endlessly repeating animation. Every bind with a SkuItem starts a new
 * animator and stores it in the animator field. release() stops it, so the owner should call it
 * when the view is done. Tapping the container passes the bound entry to the click listener.
 */
package com.pelvario.live.chat.module.billing.coin.item;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.module.billing.vip.BaseView;

import java.util.Locale;

import core.chat.live.app.databinding.CoinLimitBinding;
import core.chat.live.app.ui.adapter.OnItemClickListener;
import core.chat.live.app.module.billing.coin.CoinSkuEntry;

public class CoinLimitView extends BaseView<CoinLimitBinding, CoinSkuEntry> {
	public OnItemClickListener<CoinSkuEntry> mClickListener;
	public ValueAnimator animator;
	public CoinLimitView(Context context, OnItemClickListener<CoinSkuEntry> clickListener) {
		super(context);
		mClickListener = clickListener;
	}

	@Override
	public void init() {
		setClipChildren(false);
		setClipToPadding(false);
	}

	/**
	 * Ends the animation and detaches its listeners so updates stop writing to the binding; the
	 * field is nulled, so a later call does nothing.
	 */
	public void release() {
		if (animator != null) {
			animator.end();
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator = null;
		}
	}

	@Override
	public void bindData(CoinSkuEntry data) {
		final SkuItem skuItem = data.skuItem;
		// Entries without a SkuItem leave the view's text, listener and animation untouched.
		if (skuItem != null) {
			mDataBinding.priceText.setText(skuItem.getPrice());
			mDataBinding.countText.setText(String.valueOf(skuItem.getCounts()));
			final Resources resources = mDataBinding.container.getResources();
			mDataBinding.discountText.setText(getDiscount(skuItem.getDiscount(), resources));
			showGuideAnim();
			mDataBinding.container.setOnClickListener(v -> {
				if (mClickListener != null) {
					mClickListener.onItemClick(data);
				}
			});
		}
	}

	@Override
	public int getBindLayout() {
		return R.layout.coin_store_limit_layout;
	}

	private void showGuideAnim() {
		// Values go 30 to 0 and back to 30 over one second, so the guide view rises 30 pixels and
		// returns, repeating forever.
		animator = ValueAnimator.ofFloat(30, 0, 30);
		animator.setDuration(1000);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.addUpdateListener(animation -> {
			Float value = (Float) animation.getAnimatedValue();
			mDataBinding.guideView.setTranslationY(value);
		});
		animator.start();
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
		// The cast truncates, so 0.25 gives "25%" and 0.333 gives "33%", joined by a space to the
		// coin_off string.
		builder.append((int) (value * 100)).append("%");
		return String.format(Locale.US, "%s %s",
				builder.toString(), resources.getString(R.string.coin_off));
	}
}
