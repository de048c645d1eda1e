/*
 * Long-press handler for a SendPictureItem picture row. It forwards the item and the pressed view
 * to the adapter's listener. The listener is read at each press rather than at construction, so a
 * listener set later is still used.
 */
package app.chat.item;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatCountResponse;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final SendPictureItem binder;
    public final ChatCountResponse item;

    public MessageLongClickListener(SendPictureItem binder, ChatCountResponse item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        SendPictureItem adapter = this.binder;
        FriendActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemLongClick(this.item, view);
        }
        // Returning true consumes the long press, so the click handler does not also run.
        return true;
    }
}
