package messaging;

import java.util.List;
import java.util.concurrent.Callable;

import app.task.MessageItem;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

/**
 * Loads the page of messages older than the oldest one shown.
 */
public final class MessagePageTask implements Callable<List<MessageItem>> {
    public final MessageLoader loader;
    public final Message oldest;
    public final Thread thread;
    public final String myJid;

    public MessagePageTask(MessageLoader loader, Message oldest, Thread thread, String myJid) {
        this.loader = loader;
        this.oldest = oldest;
        this.thread = thread;
        this.myJid = myJid;
    }

    @Override
    public final List<MessageItem> call() throws Exception {
        return loader.loadPage(oldest, thread);
    }
}
