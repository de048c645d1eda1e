package events;

import je.u6e6u65b_2;

public final class SingleEventTypeFilter implements u6e6u65b_2 {

    public final MatchEventType type;

    public SingleEventTypeFilter(MatchEventType type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) throws Exception {

        // Every tested object must be a ChatEvent; anything else throws ClassCastException.
        return ((ChatEvent) obj).type == type;

    }
}
