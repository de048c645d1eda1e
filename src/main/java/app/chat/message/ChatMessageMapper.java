package app.chat.message;

import io.reactivex.functions.Function;
import app.model3.MessageDraft;

public final class ChatMessageMapper implements Function {
    @Override
    public final Object apply(Object entry) throws Exception {
        // The cast fails unless the entry is a MessageDraft; only its message field is converted.
        MessageDraft messageEntry = (MessageDraft) entry;
        return MessageConverter.convert(messageEntry.message);
    }
}
