package messaging;

import app.message.listener.MessageListener;

import co.weldania.core.dao.Message;

/**
 * Listener of messages of an ordinary category: they carry no extra state to read.
 */
public final class DefaultMessageListener implements MessageListener {
    @Override
    public final void readFrom(Message message) {
    }
}
