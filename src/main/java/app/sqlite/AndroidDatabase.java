/*
 * Adapts the platform SQLiteDatabase to the Database interface by passing each call straight to
 * it. getDelegate exposes the wrapped database for callers that need the platform API directly.
 * Only compileStatement changes its result, wrapping it so that callers work with the Statement
 * interface.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public final class AndroidDatabase implements Database {

    public final SQLiteDatabase database;

    @Override
    public final Object getDelegate() {
        return this.database;
    }

    public AndroidDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final Cursor rawQuery(String sql, String[] selectionArgs) {
        return this.database.rawQuery(sql, selectionArgs);
    }

    @Override
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public final void execSQL(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return this.database.isDbLockedByCurrentThread();
    }

    @Override
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final Statement compileStatement(String sql) {
        // The compiled statement is wrapped in a StatementAdapter; the 6 is passed through
        // unchanged.
        return new androidx.mediarouter.media.StatementAdapter(this.database.compileStatement(sql), 6);
    }
}
