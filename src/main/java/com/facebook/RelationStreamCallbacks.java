package com.facebook;

import events.ChatEvent;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Stateless stream callbacks shared by many screens; type picks the body. Error consumers print
 * the failure; results a caller does not use are dropped.
 */
public final class RelationStreamCallbacks implements Function, Consumer, Predicate, Action {
    public final int type;

    public RelationStreamCallbacks(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        return o;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 12:
            case 22:
            case 27:
                ((Throwable) o).printStackTrace();
                return;
            case 17:
                // The non-friends' threads are deleted: the relation upgrade is done.
                analytics.EventReporter.reportEvent("event_finish_friend_data_update", analytics.EventReporter.createParams());
                app.preferences.ConfigPreferences.getInstance().setBoolean("has_processed_relation_upgrade", true);
                return;
            default:
        }
    }

    @Override
    public final boolean test(Object o) {
        // Cases 19 and 28: only chat events go on.
        return o instanceof ChatEvent;
    }

    @Override
    public final void run() {
    }
}
