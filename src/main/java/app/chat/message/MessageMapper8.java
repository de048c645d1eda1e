/*
 * Converts a message draft's message to a message item; createTextSender maps sent text through
 * it.
 */
package app.chat.message;

import io.reactivex.functions.Function;
import app.model3.MessageDraft;

public final class MessageMapper8 implements Function {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((MessageDraft) entry).message);
    }
}
