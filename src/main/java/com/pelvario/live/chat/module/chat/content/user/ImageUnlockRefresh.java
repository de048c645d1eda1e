package com.pelvario.live.chat.module.chat.content.user;

import ad.BaseConsumer;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageUnlockRefresh extends BaseConsumer<Boolean> {
    public ImageUnlockRefresh(ImageUnlockCallback arg1) {
        outer = arg1;
    }

    public final ImageUnlockCallback outer;

    @Override
    public final void accept(Boolean bool) throws Exception {
        // Expects the item view's tag to hold its ViewHolder.
        int adapterPosition = ((RecyclerView.ViewHolder) outer.itemView.getTag()).getAdapterPosition();

        outer.fragment.adapter.notifyItemChanged(adapterPosition);
    }
}
