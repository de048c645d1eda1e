package requests;

import java.util.concurrent.Callable;

/**
 * Checks in the background whether a received message should be notified: it should when it
 * converted to a message item.
 */
public final class MessageRequest implements Callable<Boolean> {
    public final int type;
    public final String action;
    public final Object item;

    public MessageRequest(int type, String action, Object item) {
        this.type = type;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Boolean call() {
        return item != null;
    }
}
