package com.pelvario.live.chat.module.chat.content.user;

import ad.BaseConsumer;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoUnlockRefresh extends BaseConsumer<Boolean> {
    public VideoUnlockRefresh(VideoUnlockCallback arg1) {
        outer = arg1;
    }

    public final VideoUnlockCallback outer;

    @Override
    public final void accept(Boolean bool) throws Exception {
        // The view's tag must hold its ViewHolder, or this cast fails.
        int adapterPosition = ((RecyclerView.ViewHolder) outer.view.getTag()).getAdapterPosition();

        outer.fragment.adapter.notifyItemChanged(adapterPosition);
    }
}
