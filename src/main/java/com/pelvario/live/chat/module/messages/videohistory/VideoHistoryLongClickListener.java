/*
 * Passes a long press on a history row to the owning fragment, along with the row's container view
 * and its item.
 */
package com.pelvario.live.chat.module.messages.videohistory;

import android.view.View;

import listener.ItemBinder;

public final class VideoHistoryLongClickListener implements View.OnLongClickListener {

    public final VideoHistoryViewHolder holder;
    public final VideoHistoryItem item;

    public VideoHistoryLongClickListener(final VideoHistoryViewHolder obj, final VideoHistoryItem relationItem) {
        this.holder = obj;
        this.item = relationItem;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final VideoHistoryViewHolder holder = this.holder;
        final ItemBinder itemBinder = holder.itemBinder;
        if (itemBinder != null) {
            // itemBinder is the fragment given to the view holder.
            itemBinder.onItemLongClick(holder.binding.container, item);
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
