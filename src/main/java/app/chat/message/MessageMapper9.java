package app.chat.message;

import io.reactivex.functions.Function;
import messageholder.Entry;

public final class MessageMapper9 implements Function {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((Entry) entry).message);
    }
}
