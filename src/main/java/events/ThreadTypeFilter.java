/*
 * Passes only the ChatEvents that carry a thread for which typeIs accepts the stored int. Events
 * with a null thread are rejected.
 */
package events;

import io.reactivex.functions.Predicate;

public final class ThreadTypeFilter implements Predicate {

    public final int type;

    public ThreadTypeFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) throws Exception {

        ChatEvent el = (ChatEvent) obj;
        // The null check comes first, so the && short-circuits and typeIs is never called on a
        // null thread.
        return el.thread != null && (el.thread.typeIs(type));

    }
}
