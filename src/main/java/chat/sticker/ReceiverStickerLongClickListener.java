/*
 * Forwards a long press on a received sticker image to the adapter's listener, along with the
 * message item captured when the row was bound.
 */
package chat.sticker;

import android.view.View;

import app.chat.image.FriendActionListener;

import app.chat2.ChatSendInfo;

public final class ReceiverStickerLongClickListener implements View.OnLongClickListener {

    public final ReceiverStickerAdapter adapter;
    public final ChatSendInfo info;

    public ReceiverStickerLongClickListener(ReceiverStickerAdapter adapter, ChatSendInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View v) {
        FriendActionListener listener = adapter.listener;
        // The listener is read from the adapter at press time; if none is set, the press does
        // nothing.
        if (listener != null) {
            listener.onItemLongClick(info, v);
        }
        // Returning false leaves the long press unconsumed, even after the listener has run.
        return false;
    }
}
