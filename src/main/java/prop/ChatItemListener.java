package prop;

import android.view.View;

import app.task.MessageItem;

/**
 * Clicks on the messages of a chat list, as the chat fragments handle them.
 */
public interface ChatItemListener extends app.chat.image.FriendActionListener {
    void onMessageClicked(MessageItem messageItem, View view);

    void onMessageLongClicked(MessageItem messageItem, View view);

    default void onAvatarClick(MessageItem messageItem, View view) { }

    default void resendMessage(MessageItem messageItem) { }

    /** The binders take the fragment as their FriendActionListener; these route to the names above. */
    @Override
    default void onItemClick(MessageItem messageItem, View view) { onMessageClicked(messageItem, view); }

    @Override
    default void onItemLongClick(MessageItem messageItem, View view) { onMessageLongClicked(messageItem, view); }

    @Override
    default void onRetry(MessageItem messageItem) { resendMessage(messageItem); }
}
