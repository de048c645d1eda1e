package com.pelvario.live.chat.module.chat.content.user;

import ad.BaseConsumer;

import androidx.recyclerview.widget.RecyclerView;

public final class MiMessageUserFragment$8$1 extends BaseConsumer<Boolean> {
    public MiMessageUserFragment$8$1(MiMessageUserFragment$8 arg1) {
        outer = arg1;
    }

    public final MiMessageUserFragment$8 outer;

    @Override
    public final void accept(Boolean bool) throws Exception {
        // Expects the item view's tag to hold its ViewHolder.
        int adapterPosition = ((RecyclerView.ViewHolder) outer.itemView.getTag()).getAdapterPosition();

        outer.fragment.adapter.notifyItemChanged(adapterPosition);
    }
}
