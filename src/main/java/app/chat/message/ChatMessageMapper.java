package app.chat.message;

import je.u6e6u656_2;
import messaging.MessageEntry;

public final class ChatMessageMapper implements u6e6u656_2 {
    @Override
    public final Object apply(Object entry) throws Exception {
        // The cast fails unless the entry is a MessageEntry; only its message field is converted.
        MessageEntry messageEntry = (MessageEntry) entry;
        return MessageConverter.convert(messageEntry.message);
    }
}
