/*
 * Forwards a long click on a received text bubble to the binder's action listener, passing the
 * message and the pressed view.
 */
package chattext;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.BaseChatMessage;

public final class ReceiveTextLongClickListener implements View.OnLongClickListener {
    public final ReceiveTextBinder binder;
    public final BaseChatMessage message;

    public ReceiveTextLongClickListener(ReceiveTextBinder binder, BaseChatMessage message) {
        this.binder = binder;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        FriendActionListener actionListener = binder.listener;
        if (actionListener != null) {
            actionListener.onItemLongClick(message, v);
        }
        // Reports the long click as not consumed, even when the listener handled it.
        return false;
    }
}
