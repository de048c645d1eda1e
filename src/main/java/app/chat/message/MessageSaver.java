/*
 * Adapts MessageConverter.updateMessage to an RxJava Function: each element is cast to MessageItem
 * and written back, emitting true, or false when writing throws.
 */
package app.chat.message;

import app.task.MessageItem;
import io.reactivex.functions.Function;

public final class MessageSaver implements Function {
    @Override
    public final Object apply(Object element) throws Exception {
        MessageItem item = (MessageItem) element;
        boolean success;
        try {
            MessageConverter.updateMessage(item);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }
}
