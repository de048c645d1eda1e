/*
 * Binds one coin purchase option into a card, for a list whose adapter is a BaseSkuAdapter. It
 * picks an icon by priority and formats the coin count with any bonus. It also shows the price, a
 * discount or best-offer tag, any free VIP reward and a checked or unchecked background. The
 * parent captured in createViewHolder is read on each bind to size the card to half the parent's
 * height.
 */
package com.pelvario.live.chat.module.live.view;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.StateButtonBinding;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.DensityUtils;

import sku.BaseSkuAdapter;

public final class SkuItemDelegate extends BaseItemDelegate<SkuItem, StateButtonBinding> {

    /**
     * Called with the bound item when either the card or its buy button is tapped; when null, taps
     * do nothing.
     */
    @Nullable
    public final OnItemClickListener<SkuItem> clickListener;

    /**
     * Set from the parent passed to createViewHolder, so it stays null until the first holder is
     * created.
     */
    @Nullable
    public ViewGroup parentGroup;

    public SkuItemDelegate(@Nullable OnItemClickListener<SkuItem> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_sku_item;
    }

    @Override
    public final ChatViewHolder<StateButtonBinding> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is stored before the base call so that later binds can derive item heights
        // from it.
        this.parentGroup = parent;
        return super.createViewHolder(inflater, parent);
    }

    @Override
    public final ChatViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    public final void bindViewHolder(ChatViewHolder<StateButtonBinding> holder, SkuItem item) {
        super.bindViewHolder(holder, item);

        int position = holder.getAdapterPosition();

        // The adapter must be a BaseSkuAdapter or this cast throws. Checked state comes from its
        // selection set, keyed by adapter position: a holder at position 3 is highlighted only
        // while 3 is in selectedPositions.
        boolean isChecked = ((BaseSkuAdapter) getAdapter()).selection.selectedPositions.contains(position);

        StateButtonBinding binding = holder.binding;

        int imageResId;
        // Priorities 1 to 4 map to buy_coins_1 to buy_coins_4. Any other value, including 0,
        // negatives and 5 or more, falls to buy_coins_5.
        switch (item.getPriority() - 1) {
            case 0:
                imageResId = R.drawable.buy_coins_1;
                break;
            case 1:
                imageResId = R.drawable.buy_coins_2;
                break;
            case 2:
                imageResId = R.drawable.buy_coins_3;
                break;
            case 3:
                imageResId = R.drawable.buy_coins_4;
                break;
            default:
                imageResId = R.drawable.buy_coins_5;
                break;
        }
        binding.iconView.setImageResource(imageResId);

        CharSequence countText;
        // With no bonus, only the plain count is shown. Otherwise the formatted description is
        // colored from one character past the count's digits to its end, so with 100 coins the
        // span starts at index 4.
        if (item.getRewardCounts() <= 0) {
            countText = String.valueOf(item.getCounts());
        } else {
            SpannableString spannableString = new SpannableString(App.instance.getString(R.string.coins_desc, String.valueOf(item.getCounts()), String.valueOf(item.getRewardCounts())));
            spannableString.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.coins_reward)), String.valueOf(item.getCounts()).length() + 1, spannableString.length(), 0);
            countText = spannableString;
        }
        binding.countText.setText(countText);

        String finalPrice = item.getPrice();
        binding.buyButton.setText(finalPrice);

        // A positive discount is a fraction shown as a truncated percent, so 0.25 gives "25%".
        // Exactly -1 marks the best offer, and any other value hides the tag.
        if (item.getDiscount() > 0.0f) {
            binding.saveTag.setBackgroundResource(R.drawable.get_coins_save_sgin);
            binding.saveTag.setVisibility(View.VISIBLE);
            binding.bestOfferLabel.setVisibility(View.GONE);

            binding.discountText.setVisibility(View.VISIBLE);
            binding.discountContainer.setVisibility(View.VISIBLE);
            binding.discountText.setText((int) (item.getDiscount() * 100) + "%");
        } else if (item.getDiscount() == -1) {
            binding.saveTag.setBackgroundResource(R.drawable.get_coins_best_offer_sgin);
            binding.saveTag.setVisibility(View.VISIBLE);
            binding.bestOfferLabel.setVisibility(View.VISIBLE);
            binding.discountText.setVisibility(View.GONE);
            binding.discountContainer.setVisibility(View.GONE);
        } else {
            binding.saveTag.setVisibility(View.GONE);
        }

        if (isChecked) {
            binding.cardView.setBackgroundResource(R.drawable.bg_round_rectangle_check);
        } else {
            binding.cardView.setBackgroundResource(R.drawable.bg_round_rectangle_selector);
        }
        // Months from 1 to 1199 show the month text, and 1200 or more show the lifetime text. The
        // days text is used only when months are not positive but days are.
        if (item.getRewardVipMonths() > 0 || item.getRewardVipDays() > 0) {
            binding.vipText.setVisibility(View.VISIBLE);
            if (item.getRewardVipMonths() > 0 && item.getRewardVipMonths() < 1200) {
                binding.vipText.setText(App.instance.getString(R.string.free_month_vip, item.getRewardVipMonths()));
            } else if (item.getRewardVipMonths() >= 1200) {
                binding.vipText.setText(App.instance.getString(R.string.free_lifetime_vip));
            } else {
                binding.vipText.setText(App.instance.getString(R.string.free_days_vip, item.getRewardVipDays()));
            }
        } else {
            binding.vipText.setVisibility(View.GONE);
        }

        binding.rootView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        });

        binding.buyButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        });

        View itemView = holder.itemView;
        // The parent has no height before layout, so sizing is skipped then. Two rows share the
        // parent's height after three 8dp gaps: a 500px parent at 3x density gives (500 - 72) / 2
        // = 214px.
        if (parentGroup != null && parentGroup.getHeight() > 0) {
            int itemHeight = (parentGroup.getHeight() - DensityUtils.dpToPx(8) * 3) / 2;
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = itemHeight;
            itemView.setLayoutParams(lp);
        }
    }
}
