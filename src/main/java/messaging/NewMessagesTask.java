package messaging;

import java.util.List;
import java.util.concurrent.Callable;

import app.task.MessageItem;

import co.weldania.core.dao.Thread;

/**
 * Reloads the newest page of a chat, so messages stored while the screen was away are shown.
 */
public final class NewMessagesTask implements Callable<List<MessageItem>> {
    public final MessageLoader loader;
    public final Thread thread;

    public NewMessagesTask(MessageLoader loader, Thread thread) {
        this.loader = loader;
        this.thread = thread;
    }

    @Override
    public final List<MessageItem> call() throws Exception {
        return loader.loadPage(null, thread);
    }
}
