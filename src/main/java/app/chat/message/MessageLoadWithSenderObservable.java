/*
 * Loads up to 30 messages of a thread, starting from a given message, through the thread service
 * and blocks until they arrive. It then converts them to message items, marks the sender's
 * still-sending items as failed and emits them sorted oldest first. A failure at any step is
 * printed and emitted as an empty list followed by completion.
 */
package app.chat.message;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import app.task.MessageItem;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageLoadWithSenderObservable implements ObservableOnSubscribe<List<MessageItem>> {
    public final MessageListHelper listHelper;
    public final Message message;
    public final String senderId;
    public final Thread thread;

    public MessageLoadWithSenderObservable(MessageListHelper messageListHelper, Message message, Thread thread, String str) {
        this.listHelper = messageListHelper;
        this.message = message;
        this.thread = thread;
        this.senderId = str;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<MessageItem>> singleEmitter) {
        MessageListHelper messageListHelper = this.listHelper;
        try {
            Single loadMoreMessagesForThread = androidx.activity.AppHelper.threadService().loadMoreMessagesForThread(this.message, 30, this.thread);
            BlockingMultiObserver valueObserver = new BlockingMultiObserver();
            loadMoreMessagesForThread.subscribe(valueObserver);
            List list = (List) valueObserver.blockingGet();
            ArrayList arrayList = MessageListHelper.convertMessages(messageListHelper, list);
            // Runs before the emit so subscribers already see the failed status; it takes both the
            // items and the raw list because only the raw messages are written back.
            MessageListHelper.markSendingFailed(messageListHelper, arrayList, list, this.senderId);
            Collections.sort(arrayList, new MessageDateComparator());
            ((ObservableEmitter) singleEmitter).onNext(arrayList);
            ((ObservableEmitter) singleEmitter).onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            List arrayList2 = new ArrayList();
            ((ObservableEmitter) singleEmitter).onNext(arrayList2);
            ((ObservableEmitter) singleEmitter).onComplete();
        }
    }
}
