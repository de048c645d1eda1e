/*
 * Shows a tilted corner flag on a SKU row, chosen from the SKU's discount value. setSkuItem hides
 * the view for a discount of 0. It shows a title-only best-offer flag for -1, a basic subtitle for
 * -2, and otherwise a percentage on the save background.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.TextPairBinding;

public class SkuItemFlagView extends FrameLayout {

    private TextPairBinding mFlagViewBinding;

    public SkuItemFlagView(Context context) {
        this(context, null);
    }

    public SkuItemFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The FrameLayout itself draws nothing; its inflated children still draw.
        setWillNotDraw(true);

        LayoutInflater li = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated layout sits directly inside this view.
        mFlagViewBinding = DataBindingUtil.inflate(li, R.layout.skuitem_flag_view, this, true);
    }

    public void setSkuItem(SkuItem item) {
        float discount = item.getDiscount();

        // The values 0, -1 and -2 are compared exactly, and each picks a fixed flag; any other
        // value is treated as a fraction.
        if (discount == 0) {
            setVisibility(View.GONE);
            // Returning early also skips the rotation, which only matters while the flag is
            // visible.
            return;
        } else {
            setVisibility(View.VISIBLE);

            if (discount == -1) {
                mFlagViewBinding.valueText.setVisibility(View.GONE);
                mFlagViewBinding.subtitleText.setVisibility(View.GONE);
                mFlagViewBinding.titleText.setVisibility(View.VISIBLE);
                mFlagViewBinding.textContainer.setBackgroundResource(R.drawable.get_coins_best_offer_sgin);
            } else if (discount == -2) {
                mFlagViewBinding.textContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
                mFlagViewBinding.valueText.setVisibility(View.GONE);
                mFlagViewBinding.subtitleText.setVisibility(View.VISIBLE);
                mFlagViewBinding.titleText.setVisibility(View.GONE);
                mFlagViewBinding.subtitleText.setText(R.string.basic);
            } else {
                mFlagViewBinding.textContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
                mFlagViewBinding.valueText.setVisibility(View.VISIBLE);
                mFlagViewBinding.subtitleText.setVisibility(View.VISIBLE);
                mFlagViewBinding.titleText.setVisibility(View.GONE);
                // The fraction is scaled and truncated to an int, so 0.25 becomes "25%".
                mFlagViewBinding.subtitleText.setText((int) (discount * 100) + "%");
            }
        }
        // The tilt is mirrored in right-to-left layouts: 20 degrees instead of -20.
        if (DensityUtils.isRtl()) {
            setRotation(20);
        } else {
            setRotation(-20);
        }
    }
}
