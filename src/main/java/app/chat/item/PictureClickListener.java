/*
 * Click handler that ReceiverPictureAdapter.loadPicture attaches to a picture view. On click it
 * passes the item and the row view to the adapter's listener, and does nothing if no listener is
 * set.
 */
package app.chat.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatCountResponse;
import viewholder.ChatViewHolder;
import chat.bubble.BaseMessageBinder;

/**
 * @fun 点击图片, 通知actionListener
 */
public final class PictureClickListener implements View.OnClickListener {
    public final ReceiverPictureAdapter binder;
    public final ChatCountResponse item;
    public final ChatViewHolder holder;

    public PictureClickListener(ReceiverPictureAdapter receiver, ChatViewHolder holder, ChatCountResponse item) {
        this.binder = receiver;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BaseMessageBinder adapter = this.binder;
        if (adapter.listener != null) {
            RecyclerView.ViewHolder viewHolder = this.holder;
            // Tagging the row with its holder lets the listener recover the holder from the view
            // it receives.
            viewHolder.itemView.setTag(viewHolder);
            adapter.listener.onItemClick(this.item, viewHolder.itemView);
        }
    }
}
