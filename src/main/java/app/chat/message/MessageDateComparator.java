package app.chat.message;

import app.task.MessageItem;

import java.util.Comparator;

/**
 * Orders message items by date, oldest first: an earlier date on the first argument sorts it earlier.
 */
public final class MessageDateComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        // The sign of the date difference alone decides the result, so it is never narrowed to
        // int.
        long time = ((MessageItem) obj2).getMessage().getDate().millis - ((MessageItem) obj).getMessage().getDate().millis;
        if (time > 0) {
            return -1;
        }
        return time < 0 ? 1 : 0;
    }
}
