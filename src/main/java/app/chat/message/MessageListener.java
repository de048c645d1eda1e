/*
 * Callback for message item changes; only received and updated must be implemented, while added
 * and deleted default to doing nothing.
 */
package app.chat.message;

import co.weldania.core.dao.Thread;
import app.task.MessageItem;

public interface MessageListener {
    default void onMessageAdded(MessageItem messageItem) { }

    void onMessageReceived(Thread thread, MessageItem messageItem);

    void onMessageUpdated(MessageItem messageItem);

    default void onMessageDeleted(MessageItem messageItem) { }
}
