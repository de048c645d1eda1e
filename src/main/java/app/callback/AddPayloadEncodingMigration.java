/*
 * Schema migration: adds a nullable text column payload_encoding to events, so existing rows read
 * null there.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingMigration implements EventStoreDatabase.Migration {
    @Override // persistence.EventStoreDatabase.Migration
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
