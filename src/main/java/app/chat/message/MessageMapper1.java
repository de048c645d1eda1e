package app.chat.message;

import functions.Mapper;
import messageholder.Entry;

/**
 * Maps a stored entry to a message item through MessageConverter.
 */
public final class MessageMapper1 implements Mapper {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((Entry) entry).message);
    }
}
