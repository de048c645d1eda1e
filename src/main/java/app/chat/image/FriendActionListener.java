/*
 * Receives taps and actions on a message item in a friend list; accept, decline and remove default
 * to no-ops, so implementers must supply the other four.
 */
package app.chat.image;

import android.view.View;

import app.task.MessageItem;

public interface FriendActionListener {
    default void onAccept(MessageItem item, View view) { }

    default void onDecline(MessageItem item, View view) { }

    default void onRemove(MessageItem item) { }

    void onItemClick(MessageItem item, View view);

    void onAvatarClick(MessageItem item, View view);

    void onItemLongClick(MessageItem item, View view);

    void onRetry(MessageItem item);
}
