package events;

import app.videocall.BaseVideoChatFragment;
import app.violation.MessageSubscriber;
import co.weldania.core.dao.Message;

/**
 * Message callbacks of several screens; type picks the body.
 */
public final class MessageEventConsumer implements MessageSubscriber.MessageCallback {
    public final Object target;
    public final int type;

    public MessageEventConsumer(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onMessage(Message message) {
        switch (type) {
            case 17:
                // A message added during a call: a violation notice for this call ends it.
                ((BaseVideoChatFragment) target).handleViolationMessage(message);
                return;
            default:
                throw new IllegalStateException("MessageEventConsumer case " + type);
        }
    }
}
