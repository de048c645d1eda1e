/*
 * Supplies the schema version through Provider as the fixed integer 4; the holder class keeps one
 * shared instance.
 */
package app.callback;

import java.util.List;

import provider.Provider;

/** Provides the current schema version. */
public final class SchemaVersion implements Provider {

    @Override
    public final Object get() {
        List<EventSchema.Migration> migrations = EventSchema.MIGRATIONS;
        return 4;
    }

    public static final class SchemaVersionHolder {
        public static final SchemaVersion INSTANCE = new SchemaVersion();
    }
}
