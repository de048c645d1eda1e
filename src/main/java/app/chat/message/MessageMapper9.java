/*
 * Maps a message draft to a message item by converting its message with MessageConverter.
 */
package app.chat.message;

import io.reactivex.functions.Function;
import app.model3.MessageDraft;

public final class MessageMapper9 implements Function {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((MessageDraft) entry).message);
    }
}
