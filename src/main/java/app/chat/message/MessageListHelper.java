/*
 * Turns stored messages into message items and marks a sender's pending items as failed, writing
 * the changed messages back in the background through ApiExecutor.
 */
package app.chat.message;

import ad.EmptyAction;
import co.weldania.core.dao.Message;
import executor.ApiExecutor;
import app.task.MessageItem;
import app.task.SendStatus;
import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageListHelper {

    /**
     * Keeps input order with one converted item per message, so index i of the result matches
     * index i of the input list.
     */
    public static ArrayList convertMessages(MessageListHelper messageListHelper, List list) {
        ArrayList arrayList = new ArrayList();
        for (Message message : (List<Message>) list) {
            arrayList.add(MessageConverter.convert(message));
        }
        return arrayList;
    }

    // Messages of the given sender still in Sending state are marked failed and stored again
    public static void markSendingFailed(MessageListHelper messageListHelper, ArrayList list, List list2, String str) {
        // Does nothing for an empty raw list or a null sender ID; once at least one item changes,
        // the whole raw list2 is written back, not just the changed messages, with
        // NoOpMessageAction as the completion action.
        if (list2.size() > 0 && str != null) {
            Object obj = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MessageItem messageItem = (MessageItem) it.next();
                if (!(messageItem == null || messageItem.getMessage() == null || messageItem.getMessage().getSender() == null || !str.equals(messageItem.getMessage().getSender().getEntityID()) || messageItem.sendStatus != SendStatus.Sending)) {
                    messageItem.sendStatus = SendStatus.SendFailed;
                    messageItem.getMessage().setStatus(3);
                    obj = 1;
                }
            }
            if (obj != null) {
                ApiExecutor.execute(Completable.create(new MessageUpdateObservable(list2)), new NoOpMessageAction(), new EmptyAction());
            }
        }
    }
}
