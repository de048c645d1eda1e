/*
 * Long-press handler that ReceiverPictureAdapter.loadPicture attaches to a picture view. It reads
 * the adapter's listener on each press and forwards the item and the view. The press is consumed
 * even when no listener is set.
 */
package app.chat.item;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatCountResponse;
import chat.bubble.BaseMessageBinder;

public final class ReceiverLongClickListener implements View.OnLongClickListener {
    public final ReceiverPictureAdapter binder;
    public final ChatCountResponse item;

    public ReceiverLongClickListener(ReceiverPictureAdapter binder, ChatCountResponse item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseMessageBinder adapter = this.binder;
        FriendActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemLongClick(this.item, view);
        }
        // true consumes the long press.
        return true;
    }
}
