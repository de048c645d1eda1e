/*
 * Passes only the ChatEvents whose type is the single stored constant, compared with ==. Any
 * object that is not a ChatEvent makes the cast throw a ClassCastException.
 */
package events;

import io.reactivex.functions.Predicate;

public final class SingleEventTypeFilter implements Predicate {

    public final MatchEventType type;

    public SingleEventTypeFilter(MatchEventType type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) throws Exception {

        return ((ChatEvent) obj).type == type;

    }
}
