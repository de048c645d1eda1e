/*
 * Shows one limited store package: bindData puts the SKU's coin count, price and discount label
 * into three text views, routes taps on the root to the listener given at construction, and starts
 * a looping animation that moves the inner layout up and down. Child and padding clipping are
 * turned off so that the moving layout can draw past this view's edges. Nothing in this class
 * calls release.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore.item;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreItem;
import com.pelvario.live.chat.module.bi.ui.coinstore.widgets.BaseView;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.Locale;

import app.databinding.TripleTextBinding2;

public class CoinLimitView extends BaseView<TripleTextBinding2, CoinStoreItem> {
    private ValueAnimator animator;

    public OnItemClickListener<CoinStoreItem> mClickListener;

    public CoinLimitView(Context context, OnItemClickListener<CoinStoreItem> listener) {
        super(context);
        mClickListener = listener;
    }

    @Override
    public int getBindLayout() {
        return R.layout.coin_store_limit_layout;
    }

    @Override
    public void init() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Ends the animator, detaches its listeners and clears the field; when no animator exists it
     * does nothing.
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
    public void bindData(CoinStoreItem item) {
        SkuItem skuItem = item.sku;
        if (skuItem != null) {
            mDataBinding.textSecond.setText(skuItem.getPrice());
            mDataBinding.textFirst.setText(String.valueOf(skuItem.getCounts()));

            Resources resources = mDataBinding.getRoot().getResources();
            mDataBinding.textThird.setText(getDiscount(skuItem.getDiscount(), resources));

            showGuideAnim();
            mDataBinding.getRoot().setOnClickListener(view -> {
                if (mClickListener != null)
                    mClickListener.onItemClick(item);
            });
        }
    }

    /**
     * Maps the SKU discount to a label: 0 gives an empty string, and -1 and -2 pick fixed string
     * resources. Any other value is read as a fraction and truncated to a whole percent, so 0.25
     * becomes "25%" followed by the coin_off text.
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

    private void showGuideAnim() {
        // Moves the layout from 30 pixels of downward offset to 0 and back to 30 each second,
        // repeating until the animator is ended.
        animator = ValueAnimator.ofFloat(30, 0, 30);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(valueAnimator -> {
            Float curValue = (Float) valueAnimator.getAnimatedValue();
            mDataBinding.layout.setTranslationY(curValue);
        });
        animator.start();
    }
}
