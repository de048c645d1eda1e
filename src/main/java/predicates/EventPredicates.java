package predicates;

import events.ChatEvent;
import io.reactivex.functions.Predicate;

/**
 * Filters on the chat event bus; type picks the test.
 */
public final class EventPredicates implements Predicate {
    public final int type;

    public EventPredicates(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object o) {
        switch (type) {
            case 12:
                // Only chat events go on.
                return o instanceof ChatEvent;
            case 25:
                // A violation notice (message type 22, naming the jid, sid and liveId of the call).
                return ((ChatEvent) o).message != null && ((ChatEvent) o).message.getType() == 22;
            default:
                // Case 20: events that carry a message.
                return ((ChatEvent) o).message != null;
        }
    }
}
