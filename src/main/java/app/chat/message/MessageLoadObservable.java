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

/**
 * Loads up to 30 messages of a thread as message items sorted oldest first.
 */
public final class MessageLoadObservable implements ObservableOnSubscribe<List<MessageItem>> {
    public final MessageListHelper listHelper;
    public final Message message;
    public final Thread thread;

    public MessageLoadObservable(MessageListHelper messageListHelper, Thread thread) {
        this.listHelper = messageListHelper;
        // The message is always null for this loader, so loadMoreMessagesForThread always receives
        // null in place of a message.
        this.message = null;
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<MessageItem>> singleEmitter) {
        MessageListHelper messageListHelper = this.listHelper;
        try {
            // Asks the thread service for up to 30 messages, then subscribes a blocking observer,
            // so subscribe does not return until the Single delivers a value or fails.
            Single loadMoreMessagesForThread = androidx.activity.AppHelper.threadService().loadMoreMessagesForThread(this.message, 30, this.thread);
            BlockingMultiObserver valueObserver = new BlockingMultiObserver();
            loadMoreMessagesForThread.subscribe(valueObserver);
            ArrayList arrayList = MessageListHelper.convertMessages(messageListHelper, (List) valueObserver.blockingGet());
            // Sorting comes after conversion because the comparator reads each item's message
            // date.
            Collections.sort(arrayList, new MessageDateComparator());
            ((ObservableEmitter) singleEmitter).onNext(arrayList);
            ((ObservableEmitter) singleEmitter).onComplete();
        } catch (Exception e) {
            // Any exception, including a failed load rethrown by blockingGet, is printed and
            // turned into an empty list followed by completion, so subscribers get no onError from
            // this path.
            e.printStackTrace();
            List arrayList2 = new ArrayList();
            ((ObservableEmitter) singleEmitter).onNext(arrayList2);
            ((ObservableEmitter) singleEmitter).onComplete();
        }
    }
}
