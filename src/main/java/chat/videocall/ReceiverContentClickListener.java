/*
 * Forwards a click on a received video call bubble to the binder's listener as onItemClick with
 * the stored message; if there is no listener, the click does nothing.
 */
package chat.videocall;

import android.view.View;

import app.chat2.ChatPageInfo;

public final class ReceiverContentClickListener implements View.OnClickListener {
    public final ReceiverVideoCallItem adapter;
    public final ChatPageInfo chatInfo;

    public ReceiverContentClickListener(ReceiverVideoCallItem adapter, ChatPageInfo chatInfo) {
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
