package app.chat.message;

import functions.EndAction;
import functions.Mapper;
import messageholder.Entry;

/**
 * Maps entries to message items and serves as a completion action that does nothing.
 */
public final class NoOpMessageAction implements EndAction, Mapper {
    @Override
    public Object apply(Object entry) throws Exception {
        return MessageConverter.convert(((Entry) entry).message);
    }

    @Override
    public void run() throws Exception {
    }
}
