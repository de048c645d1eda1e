/*
 * Renders one coin package card. Callers use bindDataByPosition, since init and bindData are
 * empty. It picks artwork by list position, fills price, coin count and bonus coins, and chooses a
 * VIP bonus line from months or days. When there is no VIP bonus it hides that line and tightens
 * the margins. Both the price and buy buttons send the item to the listener, which must be a
 * MiBuyCoinActivity. Clipping is switched off so children can draw past the card's bounds.
 */
package com.pelvario.live.chat.module.billing.coin.item;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.SkuItem;
import com.pelvario.live.chat.module.billing.coin.MiBuyCoinActivity;
import com.pelvario.live.chat.module.billing.vip.BaseView;

import core.chat.live.app.databinding.BuyCoinsBinding;
import core.chat.live.app.module.billing.coin.listener.SubscribeClickListener;

public class BuyCoinsView extends BaseView<BuyCoinsBinding, Object> {
    /**
     * Month count at or above which the VIP reward reads as lifetime instead of a number of
     * months.
     */
    public static final int LIFETIME_VIP_MONTH = 1200;
    public SubscribeClickListener subscribeClickListener;
    public BuyCoinsView(Context context, SubscribeClickListener subscribeClickListener){
        super(context);
        this.subscribeClickListener = subscribeClickListener;
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(Object data) {

    }

    /**
     * Converts dp to pixels, rounded to nearest: 20dp at density 2.75 gives 55.0 + 0.5, truncated
     * to 55.
     */
    private int getDpSize(int value) {
        return (int) (value * mDataBinding.image.getResources().getDisplayMetrics().density + 0.5);
    }

    public void bindDataByPosition(SkuItem skuItem, int pos){
        // Positions 1 to 4 each get their own image; any other value, including 0 or negatives,
        // gets the fifth artwork.
        switch (pos){
            case 1:
                mDataBinding.image.setImageResource(R.drawable.buy_coins_1);
                break;
            case 2:
                mDataBinding.image.setImageResource(R.drawable.buy_coins_2);
                break;
            case 3:
                mDataBinding.image.setImageResource(R.drawable.buy_coins_3);
                break;
            case 4:
                mDataBinding.image.setImageResource(R.drawable.buy_coins_4);
                break;
            default:
                mDataBinding.image.setImageResource(R.drawable.buy_coins_5);
                break;
        }

        mDataBinding.priceButton.setText(skuItem.getPrice());
        mDataBinding.countText.setText(String.valueOf(skuItem.getCounts()));
        final int rewardCounts = skuItem.getRewardCounts();
        // A zero bonus hides the line, but its text is still set below with the zero count.
        mDataBinding.rewardCountText.setVisibility(rewardCounts == 0 ? GONE : VISIBLE);
        mDataBinding.rewardCountText.setText(getContext().getString(R.string.give_coins,
                String.valueOf(skuItem.getRewardCounts())));

        mDataBinding.priceButton.setOnClickListener(v -> {
            // The listener is cast to MiBuyCoinActivity, so the constructor must be given an
            // instance of that activity for taps to reach onBuyClick.
            if (subscribeClickListener != null) {
                ((MiBuyCoinActivity) subscribeClickListener).onBuyClick(skuItem);
            }
        });

        mDataBinding.buyButton.setOnClickListener(v -> {
            if (subscribeClickListener != null) {
                ((MiBuyCoinActivity) subscribeClickListener).onBuyClick(skuItem);
            }
        });

        // Months take precedence over days; e.g. 1200 or more shows the lifetime text, 1 uses the
        // singular string and 6 formats the plural string with 6.
        if (skuItem.getRewardVipMonths() != 0) {
            int rewardVipMonths = skuItem.getRewardVipMonths();
            if (rewardVipMonths >= LIFETIME_VIP_MONTH) {
                mDataBinding.rewardVipText.setText(R.string.free_lifetime_vip);
            } else {
                String rewardVipText = rewardVipMonths == 1
                        ? mDataBinding.rewardVipText.getResources().getString(R.string.free_month_vip_one)
                        : mDataBinding.rewardVipText.getResources().getString(R.string.free_month_vip);
                mDataBinding.rewardVipText.setText(String.format(rewardVipText, rewardVipMonths));
            }
        } else if (skuItem.getRewardVipDays() != 0) {
            // Only reached when months are zero; the days count is formatted into its string the
            // same way.
            mDataBinding.rewardVipText.setText(String.format(getResources().getString(R.string.free_days_vip),
                    skuItem.getRewardVipDays()));
        } else {
            // No VIP reward: hide its text and tighten the spacing around the image and details
            mDataBinding.rewardVipText.setVisibility(GONE);
            ConstraintLayout.LayoutParams imageParam = (ConstraintLayout.LayoutParams) mDataBinding.image.getLayoutParams();
            // Margins become 20dp above the image and 14dp/20dp around the details; the VIP
            // branches never set them.
            imageParam.topMargin = getDpSize(20);
            mDataBinding.image.setLayoutParams(imageParam);
            ConstraintLayout.LayoutParams detailParam = (ConstraintLayout.LayoutParams) mDataBinding.detailView.getLayoutParams();
            detailParam.topMargin = getDpSize(14);
            detailParam.bottomMargin = getDpSize(20);
            mDataBinding.detailView.setLayoutParams(detailParam);
        }

        // The nested view receives the whole item to render its own part.
        mDataBinding.skuItemView.setSkuItem(skuItem);
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_buy_coins;
    }
}
