/*
 * Supplies a fixed events store name through Provider; the holder class keeps one shared instance.
 */
package app.callback;

import provider.Provider;

/** Provides the name of the events store. */
public final class EventsTableName implements Provider {

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class EventsTableNameHolder {
        public static final EventsTableName INSTANCE = new EventsTableName();
    }
}
