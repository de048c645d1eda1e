/*
 * Passes a long press on a message row to the provider's FriendActionListener, along with the
 * bound message and the pressed view. If that listener is null, the press is ignored.
 */
package chat.message;

import android.view.View;

import app.chat.image.FriendActionListener;

import app.chat2.ChatNameInfo;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final ViolationMessageProvider provider;
    public final ChatNameInfo message;

    public MessageLongClickListener(ViolationMessageProvider provider, ChatNameInfo recTextMessage) {
        this.provider = provider;
        this.message = recTextMessage;
    }

    @Override
    public final boolean onLongClick(View view) {
        FriendActionListener listener = this.provider.listener;
        if (listener != null) {
            listener.onItemLongClick(this.message, view);
        }
        // Returning false tells Android the long click was not consumed.
        return false;
    }
}
