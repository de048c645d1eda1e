/*
 * Binds one SkuItem into a recharge row showing the price and the coin count, plus the bonus count
 * only when the item carries reward coins. Taps on the whole row or on the price text both pass
 * the bound item to the listener given at construction. That listener may be null, and then the
 * tap is skipped. RechargeItemClassResolver picks this delegate for every item not placed as a
 * first recharge.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import app.databinding.InfoBarBinding;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

public final class DialogRechargeAdapter extends BaseItemDelegate<SkuItem, InfoBarBinding> {
    public final OnItemClickListener<SkuItem> listener;

    public DialogRechargeAdapter(OnItemClickListener<SkuItem> onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_item_live_dialog_recharge;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder<InfoBarBinding> chatViewHolder, SkuItem skuItem) {
        super.onBindViewHolder(chatViewHolder, skuItem);
        InfoBarBinding binding2 = chatViewHolder.binding;
        binding2.mTvFirst.setText(skuItem.getPrice());
        binding2.mTvThird.setText(String.valueOf(skuItem.getCounts()));
        // Rewards of zero or less hide the bonus text with GONE so it takes no space. Setting
        // visibility in both branches keeps a reused row from still showing an earlier item's
        // bonus.
        if (skuItem.getRewardCounts() > 0) {
            binding2.mTvSecond.setVisibility(View.VISIBLE);
            binding2.mTvSecond.setText(String.valueOf(skuItem.getRewardCounts()));
        } else {
            binding2.mTvSecond.setVisibility(View.GONE);
        }
        binding2.mLlInfoBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DialogRechargeAdapter.this.listener != null) {
                    DialogRechargeAdapter.this.listener.onItemClick(skuItem);
                }
            }
        });
        binding2.mTvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DialogRechargeAdapter.this.listener != null) {
                    DialogRechargeAdapter.this.listener.onItemClick(skuItem);
                }
            }
        });
    }
}
