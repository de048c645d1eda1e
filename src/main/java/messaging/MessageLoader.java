package messaging;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.MessageConverter;
import app.task.MessageItem;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

/**
 * Reads a chat's stored messages a page at a time through the thread service and turns them into
 * list items.
 */
public final class MessageLoader {
    public static final int PAGE_SIZE = 30;

    /**
     * The page of messages stored before {@code before}, or the newest page when it is null, oldest
     * first.
     */
    public final List<MessageItem> loadPage(Message before, Thread thread) {
        List<Message> messages = androidx.activity.AppHelper.threadService().loadMoreMessagesForThread(before, PAGE_SIZE, thread).blockingGet();
        List<MessageItem> items = new ArrayList<>();
        for (Message message : messages) {
            MessageItem item = MessageConverter.convert(message);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }
}
