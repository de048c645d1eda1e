/*
 * Forwards a tap on a sent picture to the binder's FriendActionListener, passing the message and
 * the row's root view.
 */
package app.chat.item;

import android.view.View;

import viewholder.ChatViewHolder;
import app.chat.image.FriendActionListener;
import app.chat2.ChatCountResponse;

public final class ChatItemClickListener implements View.OnClickListener {
    public final SendPictureItem item;
    public final ChatCountResponse message;
    public final ChatViewHolder holder;

    public ChatItemClickListener(SendPictureItem item, ChatCountResponse message, ChatViewHolder holder) {
        this.item = item;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener is read when the tap happens, not when this object is built, so one set
        // after binding still takes effect. If it is null, the tap is ignored.
        final FriendActionListener actionListener = item.listener;
        if (null != actionListener) {
            actionListener.onItemClick(message, holder.itemView);
        }
    }
}
