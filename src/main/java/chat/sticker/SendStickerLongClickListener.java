/*
 * Forwards a long press on a sent sticker's status icon to the adapter's listener, along with the
 * message item captured at bind time.
 */
package chat.sticker;

import android.view.View;

import app.chat.image.FriendActionListener;

import app.chat2.ChatSendInfo;

public final class SendStickerLongClickListener implements View.OnLongClickListener {

    public final SendStickerAdapter adapter;
    public final ChatSendInfo info;

    public SendStickerLongClickListener(SendStickerAdapter adapter, ChatSendInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View view) {
        // Read from the adapter at press time, so a listener set after binding is still used; with
        // none set, the press is ignored.
        FriendActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemLongClick(info, view);
        }
        // Always false, so the long press is never reported as consumed.
        return false;
    }
}
