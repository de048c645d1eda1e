/*
 * Rx mapping step that hands a MessageDraft's message to MessageConverter.convert; other inputs
 * fail the cast.
 */
package chat.rx;

import io.reactivex.functions.Function;

import app.chat.message.MessageConverter;

import app.model3.MessageDraft;

public final class MessageMapper implements Function {

    @Override
    public final Object apply(final Object o) throws Exception {
        return MessageConverter.convert(((MessageDraft) o).message);
    }
}
