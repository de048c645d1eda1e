package app.chat.message;

import functions.Mapper;
import messageholder.Entry;

public final class MessageMapper9 implements Mapper {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((Entry) entry).message);
    }
}
