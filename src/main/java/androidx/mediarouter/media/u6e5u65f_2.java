package androidx.mediarouter.media;

import app.violation.MessageSubscriber;
import events.ChatEvent;
import io.reactivex.functions.Consumer;

/**
 * Consumers of several screens with a target and one argument; type picks the body. Each part
 * adds the cases its callers use.
 */
public final class u6e5u65f_2 implements Consumer<Object> {
    public final int type;
    public final Object target;
    public final Object arg;

    public u6e5u65f_2(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (type) {
            case 7:
                // A message-added event goes on to the subscriber's callback.
                ((MessageSubscriber.MessageCallback) arg).onMessage(((ChatEvent) o).message);
                return;
            default:
                throw new IllegalStateException("u6e5u65f_2 case " + type);
        }
    }
}
