package app.chat.message;

import io.reactivex.functions.Function;
import messaging.MessageEntry;

public final class ChatMessageMapper implements Function {
    @Override
    public final Object apply(Object entry) throws Exception {
        // The cast fails unless the entry is a MessageEntry; only its message field is converted.
        MessageEntry messageEntry = (MessageEntry) entry;
        return MessageConverter.convert(messageEntry.message);
    }
}
