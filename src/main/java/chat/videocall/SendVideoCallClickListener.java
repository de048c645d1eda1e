/*
 * Passes a click on a sent video call row to the binder's listener as onItemClick with the stored
 * message, and does nothing if no listener is set.
 */
package chat.videocall;

import android.view.View;

import app.chat2.ChatPageInfo;

public final class SendVideoCallClickListener implements View.OnClickListener {
    public final SendVideoCallItem adapter;
    public final ChatPageInfo chatInfo;

    public SendVideoCallClickListener(SendVideoCallItem adapter, ChatPageInfo chatInfo) {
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
