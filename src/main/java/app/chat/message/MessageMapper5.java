package app.chat.message;

import io.reactivex.functions.Function;
import messageholder.Entry;

/**
 * Maps a stored entry to a message item through MessageConverter.
 */
public final class MessageMapper5 implements Function {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((Entry) entry).message);
    }
}
