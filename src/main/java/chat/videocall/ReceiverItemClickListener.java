/*
 * Passes a click to the binder's listener as onItemClick, together with the message it was built
 * with, and does nothing if that listener is null.
 */
package chat.videocall;

import android.view.View;

import app.chat2.ChatPageInfo;

public final class ReceiverItemClickListener implements View.OnClickListener {
    public final ReceiverVideoCallItem adapter;
    public final ChatPageInfo chatInfo;

    public ReceiverItemClickListener(ReceiverVideoCallItem adapter, ChatPageInfo chatInfo) {
        this.adapter = adapter;
        this.chatInfo = chatInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.chatInfo, view);
        }
    }
}
