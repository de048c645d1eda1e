/*
 * Forwards a long click on a sent text bubble to the binder's action listener with the message and
 * the pressed view; nothing happens while no listener is set.
 */
package chattext;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.BaseChatMessage;

public final class SendTextLongClickListener implements View.OnLongClickListener {
    public final SendTextBinder binder;
    public final BaseChatMessage message;

    public SendTextLongClickListener(SendTextBinder binder, BaseChatMessage message) {
        this.binder = binder;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        FriendActionListener actionListener = binder.listener;
        if (actionListener != null) {
            actionListener.onItemLongClick(message, v);
        }
        // Reports the long click as not consumed.
        return false;
    }
}
