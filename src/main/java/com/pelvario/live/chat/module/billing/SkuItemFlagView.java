/*
 * Draws a tilted corner badge that shows a product's discount state, for a SkuItem or for Paytm,
 * UPI or Google Play product info. All four setters apply the same rule to a float discount. A
 * value of 0 hides the view, -1 shows the best-offer badge, -2 shows the "basic" label, and any
 * other value shows the save badge with discount times 100, truncated to a whole percent. The
 * layout is inflated into this view once, at construction, and each setter only toggles child
 * visibility, text, background and rotation.
 */
package com.pelvario.live.chat.module.billing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.SkuItem;

import app.video.chat.core.databinding.SkuItemFlagBinding;
import app.video.chat.core.util.RtlUtil;

import support.binding.ViewDataBinder;

public class SkuItemFlagView extends FrameLayout {

    /**
     * Binding to the inflated children: the flag container, the save badge, the discount text and
     * the best-offer badge, which the setters switch between.
     */
    public SkuItemFlagBinding mFlagViewBinding;

    public SkuItemFlagView(Context context) {
        this(context, null);
    }

    public SkuItemFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The FrameLayout itself has nothing to draw; only its inflated children are drawn.
        setWillNotDraw(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become direct children of this view.
        mFlagViewBinding = (SkuItemFlagBinding) ViewDataBinder.inflate(inflater, R.layout.skuitem_flag_view, this, true);
    }

    /**
     * A discount of exactly 0 hides the whole badge and returns before the rotation step, so a
     * hidden badge keeps whatever rotation it had before.
     */
    public void setSkuItem(SkuItem skuItem) {
        float discount = skuItem.getDiscount();
        if (discount == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // The sentinels -1 and -2 are checked before the percentage branch, so they never show as
        // "-100%" or "-200%".
        if (discount == -1.0f) {
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.GONE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_best_offer_sgin);
        } else if (discount == -2.0f) {
            //基础包
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setText(R.string.basic);
        } else {
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            // Truncates rather than rounds: 0.25f gives 25 and shows "25%", while 0.257f gives
            // 25.7, cast to 25, and also shows "25%".
            mFlagViewBinding.discountText.setText(String.format("%s%%", (int) (discount * 100)));
        }

        // The tilt is mirrored for right-to-left layouts: 20 degrees there, -20 otherwise.
        if (RtlUtil.isRtl()) {
            setRotation(20);
        } else {
            setRotation(-20);
        }
    }

    /**
     * Applies the same branches as setSkuItem, taking the discount straight from the Paytm product
     * info's discount field.
     */
    public void setPayTMItem(VCProto.PTMPyInfo ptmPyInfo) {
        float discount = ptmPyInfo.discount;
        if (discount == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        if (discount == -1.0f) {
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.GONE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_best_offer_sgin);
        } else if (discount == -2.0f) {
            //基础包
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setText(R.string.basic);
        } else {
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setText(String.format("%s%%", (int) (discount * 100)));
        }

        if (RtlUtil.isRtl()) {
            setRotation(20);
        } else {
            setRotation(-20);
        }
    }

    /**
     * Applies the same branches and rotation, with the discount read from the UPI info.
     */
    public void setPayTMItem(VCProto.PayTMUPIInfo ptmPyInfo) {
        float discount = ptmPyInfo.discount;
        if (discount == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        if (discount == -1.0f) {
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.GONE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_best_offer_sgin);
        } else if (discount == -2.0f) {
            //基础包
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setText(R.string.basic);
        } else {
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setText(String.format("%s%%", (int) (discount * 100)));
        }

        if (RtlUtil.isRtl()) {
            setRotation(20);
        } else {
            setRotation(-20);
        }
    }

    /**
     * Applies the same branches and rotation, with the discount read from the Google Play info's
     * discount field.
     */
    public void setPayTMItem(VCProto.GPInfo googlePlayInfo) {
        float discount = googlePlayInfo.discount;
        if (discount == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        if (discount == -1.0f) {
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.GONE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_best_offer_sgin);
        } else if (discount == -2.0f) {
            //基础包
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setText(R.string.basic);
        } else {
            mFlagViewBinding.flagContainer.setBackgroundResource(R.drawable.get_coins_save_sgin);
            mFlagViewBinding.saveBadge.setVisibility(View.VISIBLE);
            mFlagViewBinding.discountText.setVisibility(View.VISIBLE);
            mFlagViewBinding.bestOfferBadge.setVisibility(View.GONE);
            mFlagViewBinding.discountText.setText(String.format("%s%%", (int) (discount * 100)));
        }

        if (RtlUtil.isRtl()) {
            setRotation(20);
        } else {
            setRotation(-20);
        }
    }
}
