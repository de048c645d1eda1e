package app.chat.image;

import android.view.View;

import app.task.MessageItem;

/**
 * Callbacks for accepting, declining or removing a friend request message.
 */
public interface FriendActionListener {
    void onAccept(MessageItem item, View view);

    void onDecline(MessageItem item, View view);

    void onRemove(MessageItem item);
}
