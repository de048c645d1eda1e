/*
 * As a function it converts a message draft's message to a message item; as a consumer it casts
 * its argument to Throwable and does nothing else.
 */
package app.chat.message;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import app.model3.MessageDraft;

public final class MessageMapperWithErrorHandler implements Consumer, Function {
    @Override
    public void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((MessageDraft) entry).message);
    }
}
