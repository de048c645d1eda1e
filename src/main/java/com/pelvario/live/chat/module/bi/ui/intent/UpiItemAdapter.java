package com.pelvario.live.chat.module.bi.ui.intent;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.utility.DensityUtils;

import app.databinding.AvatarCardBinding2;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

/**
 * List delegate for UPI app rows; clicking a row hands its AppItem to the listener.
 */
public final class UpiItemAdapter extends BaseItemDelegate<AppItem, AvatarCardBinding2> {
    public final OnItemClickListener<AppItem> listener;

    public UpiItemAdapter(OnItemClickListener<AppItem> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.upi_item_select_layout;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void convert(ChatViewHolder<AvatarCardBinding2> holder, AppItem item) {
        super.convert(holder, item);
        Drawable iconDrawable = item.icon;
        AvatarCardBinding2 binding = holder.binding;
        if (iconDrawable != null) {
            RoundedImageView icon = binding.avatar;
            // Bounds are set before the drawable is assigned, so the icon is sized at 30 dp
            // square.
            iconDrawable.setBounds(new Rect(0, 0, DensityUtils.dp(30), DensityUtils.dp(30)));
            icon.setImageDrawable(iconDrawable);
        } else {
            // No icon was loaded: a recycled view must not keep an earlier item's icon.
            binding.avatar.setImageDrawable(null);
        }

        // The loaded app label is set on every bind (empty when the lookup failed), so a recycled
        // view never keeps an earlier item's name.
        binding.nameText.setText(item.label);
        binding.container.setSelected(item.selected);
        // Kind 0 sends the click to this adapter's listener together with the item.
        binding.container.setOnClickListener(new IntentActionClickListener(0, this, item));
    }
}
