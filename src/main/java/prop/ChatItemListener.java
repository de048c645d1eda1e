package prop;

import android.view.View;

import app.task.MessageItem;

/**
 * Clicks on the messages of a chat list, as the chat fragments handle them.
 */
public interface ChatItemListener {
    void onMessageClicked(MessageItem messageItem, View view);

    void onMessageLongClicked(MessageItem messageItem, View view);

    default void onAvatarClick(MessageItem messageItem, View view) { }

    default void resendMessage(MessageItem messageItem) { }
}
