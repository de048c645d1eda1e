/*
 * Forwards a long press on a received video call bubble to the binder's listener as
 * onItemLongClick with the stored message.
 */
package chat.videocall;

import android.view.View;

import app.chat2.ChatPageInfo;

public final class ReceiverVideoCallLongClickListener implements View.OnLongClickListener {
    public final ReceiverVideoCallItem adapter;
    public final ChatPageInfo chatInfo;

    public ReceiverVideoCallLongClickListener(ReceiverVideoCallItem adapter, ChatPageInfo chatInfo) {
        this.adapter = adapter;
        this.chatInfo = chatInfo;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (this.adapter.listener != null) {
            // Returning true consumes the long press once the listener has handled it.
            this.adapter.listener.onItemLongClick(this.chatInfo, view);
            return true;
        }
        // False when there is no listener, so the long press is not consumed.
        return false;
    }
}
