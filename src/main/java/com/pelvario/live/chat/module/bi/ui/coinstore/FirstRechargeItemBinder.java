/*
 * Binds one SKU into the first-recharge card layout: the price becomes the title, the coin count
 * the note, and a reward badge appears only when the reward count is positive. Taps on either the
 * card container or the title hand the item to the listener given at construction.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import app.databinding.SummaryBinding2;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

public final class FirstRechargeItemBinder extends BaseItemDelegate<SkuItem, SummaryBinding2> {
    public final OnItemClickListener<SkuItem> listener;

    public FirstRechargeItemBinder(OnItemClickListener<SkuItem> listener) {
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_live_dialog_first_recharge;
    }

    @Override
    public void convert(ChatViewHolder<SummaryBinding2> holder, SkuItem item) {
        super.convert(holder, item);
        SummaryBinding2 summary = holder.binding;
        summary.tvSummaryTitle.setText(item.getPrice());
        String counts = String.valueOf(item.getCounts());
        summary.tvSummaryNote.setText(counts);
        // A reward count of 0 or less hides the badge with GONE, so it takes no space; for example
        // 0 hides it and 50 shows "50".
        if (item.getRewardCounts() > 0) {
            summary.tvSummaryValue.setVisibility(View.VISIBLE);
            summary.tvSummaryValue.setText(String.valueOf(item.getRewardCounts()));
        } else {
            summary.tvSummaryValue.setVisibility(View.GONE);
        }

        // The container and the title get the same handler because the title, once it has its own
        // listener, takes its own taps; with a null listener both taps do nothing.
        summary.llSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
        summary.tvSummaryTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }
}
