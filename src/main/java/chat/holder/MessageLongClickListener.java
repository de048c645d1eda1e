/*
 * Forwards a long press on a chat message view to the delegate's FriendActionListener, together
 * with the message it was built for.
 */
package chat.holder;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatFlagInfo;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final ReceiverManagerDelegate delegate;
    public final ChatFlagInfo info;

    public MessageLongClickListener(ReceiverManagerDelegate delegate, ChatFlagInfo info) {
        this.delegate = delegate;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View v) {
        // The listener is read at press time, so one set on the delegate after binding still gets
        // the press.
        FriendActionListener listener = delegate.listener;
        if (listener != null) {
            listener.onItemLongClick(info, v);
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
