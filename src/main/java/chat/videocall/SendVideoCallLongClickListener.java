/*
 * Forwards a long press on a sent video call row to the binder's listener as onItemLongClick. The
 * press is consumed only when a listener exists; otherwise returning false lets it pass on.
 */
package chat.videocall;

import android.view.View;

import app.chat2.ChatPageInfo;

public final class SendVideoCallLongClickListener implements View.OnLongClickListener {
    public final SendVideoCallItem adapter;
    public final ChatPageInfo chatInfo;

    public SendVideoCallLongClickListener(SendVideoCallItem adapter, ChatPageInfo chatInfo) {
        this.adapter = adapter;
        this.chatInfo = chatInfo;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        SendVideoCallItem sendVideoCallItem = this.adapter;
        if (sendVideoCallItem.listener == null) {
            return false;
        }
        sendVideoCallItem.listener.onItemLongClick(this.chatInfo, view);
        return true;
    }
}
