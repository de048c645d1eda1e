/*
 * Schema migration: adds a nullable extras blob column to transport_contexts and replaces the
 * backend-and-priority unique index with one that also covers extras.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;

public final class AddExtrasColumnMigration implements EventStoreDatabase.Migration {
    @Override // persistence.EventStoreDatabase.Migration
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
