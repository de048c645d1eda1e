/*
 * Passes only the ChatEvents whose type equals one of the given MatchEventTypes. test scans the
 * array in order and stops at the first match, so an empty array rejects every event. Any object
 * that is not a ChatEvent makes the cast throw a ClassCastException.
 */
package events;

import io.reactivex.functions.Predicate;

public final class EventTypeFilter implements Predicate {

    /**
     * Holds a reference to the caller's array, not a copy, so later writes to that array change
     * what the filter accepts.
     */
    public final MatchEventType[] el;

    public EventTypeFilter(MatchEventType[] type) {
        this.el = type;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        ChatEvent el2 = (ChatEvent) obj;
        // The loop variable shadows the field, but the expression after the colon is outside its
        // scope and still reads the field array.
        for (MatchEventType el : el) {
            if (el2.type == el)
                return true;
        }
        return false;
    }
}
