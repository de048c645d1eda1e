package chat.voice;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatTimeInfo;

/**
 * Passes a long press on a sent voice message to the adapter's listener, if one is set.
 */
public final class SendMessageLongClickListener implements View.OnLongClickListener {

    public final SendVoiceAdapter adapter;

    public final ChatTimeInfo item;

    public SendMessageLongClickListener(SendVoiceAdapter adapter, ChatTimeInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        FriendActionListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onItemLongClick(this.item, view);
            return true;
        }
        // With no listener set, returning false leaves the event unconsumed, so other long-click handling still runs.
        return false;
    }
}
