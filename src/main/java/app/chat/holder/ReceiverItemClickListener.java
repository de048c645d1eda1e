/*
 * Picture click handler for received-video rows that forwards the bound item to the holder's
 * listener. It passes the row's itemView, not the clicked view, so the listener sees the whole
 * row.
 */
package app.chat.holder;

import android.view.View;

import app.chat2.ChatLevelInfo;

import viewholder.ChatViewHolder;

public final class ReceiverItemClickListener implements View.OnClickListener {
    public final ReceiverVideoHolder holder;
    public final ChatViewHolder viewHolder;
    public final ChatLevelInfo item;

    public ReceiverItemClickListener(ReceiverVideoHolder holder, ChatViewHolder viewHolder, ChatLevelInfo item) {
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ReceiverVideoHolder holder = this.holder;
        if (holder.listener != null) {
            ChatViewHolder viewHolder = this.viewHolder;
            // Tagging itemView with its ChatViewHolder first lets the listener call getTag on the
            // view it gets and recover the row's holder.
            viewHolder.itemView.setTag(viewHolder);
            holder.listener.onItemClick(this.item, viewHolder.itemView);
        }
    }
}
