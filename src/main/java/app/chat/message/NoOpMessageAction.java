/*
 * run does nothing, so as markSendingFailed's completion action it adds no work; apply converts a
 * message draft's message to an item.
 */
package app.chat.message;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import app.model3.MessageDraft;

public final class NoOpMessageAction implements Action, Function {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((MessageDraft) entry).message);
    }

    @Override
    public void run() throws Exception {
    }
}
