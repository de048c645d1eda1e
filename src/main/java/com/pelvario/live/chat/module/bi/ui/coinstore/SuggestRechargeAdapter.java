/*
 * Binds one SkuItem into a suggested recharge row. The row shows the price, the coin count with
 * any bonus highlighted, a free VIP title when the item grants VIP time, and a flag view that is
 * given the whole item. Taps on the row or on the price pass the item to the optional listener.
 * Each bind sets the text of the price, coins and title views and the title's visibility, so a
 * reused row keeps none of them from a previous item.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import app.databinding.SkuItemBinding;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

public final class SuggestRechargeAdapter extends BaseItemDelegate<SkuItem, SkuItemBinding> {
    public final OnItemClickListener<SkuItem> listener;

    public SuggestRechargeAdapter(OnItemClickListener<SkuItem> onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_item_live_suggest_recharge;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder<SkuItemBinding> chatViewHolder, SkuItem skuItem) {
        super.onBindViewHolder(chatViewHolder, skuItem);
        SkuItemBinding binding2 = chatViewHolder.binding;
        binding2.price.setText(skuItem.getPrice());
        boolean rewardOpened = true;
        // A reward of zero or below shows only the base count, as plain text.
        if (skuItem.getRewardCounts() <= 0) {
            rewardOpened = false;
        }
        CharSequence counts;
        if (!rewardOpened) {
            counts = String.valueOf(skuItem.getCounts());
        } else {
            // With a count of 100 the base text is "100", so the span set below starts at index 3
            // and colours the rest of the formatted string.
            String numSecondPart = String.valueOf(skuItem.getCounts());
            // The coins_desc string receives the base count and the reward count as its two
            // arguments.
            String text = App.instance.getResources().getString(R.string.coins_desc, numSecondPart, String.valueOf(skuItem.getRewardCounts()));
            SpannableString spannableString = new SpannableString(text);
            // Highlight the bonus part that follows the base coin count
            spannableString.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.reward_coins_color)), numSecondPart.length(), text.length(), 0);
            counts = spannableString;
        }
        binding2.coins.setText(counts);
        binding2.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SuggestRechargeAdapter.this.listener != null) {
                    SuggestRechargeAdapter.this.listener.onItemClick(skuItem);
                }
            }
        });
        binding2.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SuggestRechargeAdapter.this.listener != null) {
                    SuggestRechargeAdapter.this.listener.onItemClick(skuItem);
                }
            }
        });
        // The title is made visible first and hidden at the end only when the item grants neither
        // VIP months nor days. Months take priority over days.
        binding2.title.setVisibility(View.VISIBLE);
        if (skuItem.getRewardVipMonths() != 0) {
            int vipMonths = skuItem.getRewardVipMonths();
            // 1200 months and more are shown as a lifetime membership
            if (vipMonths >= 1200) {
                binding2.title.setText(R.string.free_lifetime_vip);
            } else if (vipMonths == 1) {
                binding2.title.setText(String.format(binding2.title.getResources().getString(R.string.free_month_vip_one), Integer.valueOf(vipMonths)));
            } else {
                binding2.title.setText(String.format(binding2.title.getResources().getString(R.string.free_month_vip), Integer.valueOf(vipMonths)));
            }
        } else if (skuItem.getRewardVipDays() != 0) {
            binding2.title.setText(String.format(binding2.title.getResources().getString(R.string.free_days_vip), Integer.valueOf(skuItem.getRewardVipDays())));
        } else {
            binding2.title.setVisibility(View.GONE);
        }
        binding2.flag.setSkuItem(skuItem);
    }
}
