/*
 * Receives chat events, filters them by message type and sender flags, converts what remains to
 * message items and hands each item to every listener registered on the subscriber. After the
 * listeners run, translatable items go to the translation settings and payment info items go to
 * the payment broadcast helper.
 */
package app.chat.message;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import com.pelvario.live.chat.module.bi.util.PaymentBroadcastHelper;
import io.reactivex.functions.Consumer;
import app.task.MessageItem;
import app.chat2.PayInfoMessage;
import events.ChatEvent;
import translate.TranslateMessage;
import translate.TranslateSettings;

import java.util.Iterator;

public final class IncomingMessageHandler implements Consumer {
    public final MessageEventSubscriber subscriber;

    public IncomingMessageHandler(MessageEventSubscriber messageEventSubscriber) {
        this.subscriber = messageEventSubscriber;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ChatEvent pair = (ChatEvent) obj;
        // Null events, and events without a thread or message, end here, as do messages of type
        // 400 or 46.
        if (pair != null && pair.thread != null && pair.message != null && pair.message.getType().intValue() != 400 && pair.message.getType().intValue() != 46) {
            // Despite its name this holds MessageConverter.isSyncFromServer; for example an own
            // message that is not synced and has type 5 is dropped, while an own synced message of
            // type 5 passes.
            boolean isInCurrentChat = MessageConverter.isSyncFromServer(pair.message);
            boolean isMe = pair.message.getSender().isMe();
            // When exactly one of the two holds, only types 10, 11 and 12 are passed on
            if ((isMe || isInCurrentChat) && (!pair.message.getSender().isMe() || !isInCurrentChat)) {
                Message message = pair.message;
                if (message.getType().intValue() != 10 && message.getType().intValue() != 11 && message.getType().intValue() != 12) {
                    return;
                }
            }
            MessageItem convert = MessageConverter.convert(pair.message);
            Thread thread = pair.thread;
            Iterator it = subscriber.listeners.iterator();
            while (it.hasNext()) {
                ((MessageListener) it.next()).onMessageReceived(thread, convert);
            }
            if (convert instanceof TranslateMessage) {
                TranslateSettings.getInstance().translate((TranslateMessage) convert);
            }
            if (convert instanceof PayInfoMessage) {
                PaymentBroadcastHelper.getInstance();
                PaymentBroadcastHelper.handlePayInfo(convert);
            }
        }
    }
}
