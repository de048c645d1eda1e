package app.chat.message;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import messageholder.Entry;

/**
 * Maps entries to message items; errors passed to accept are ignored.
 */
public final class MessageMapperWithErrorHandler implements Consumer, Function {
    @Override
    public void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((Entry) entry).message);
    }
}
