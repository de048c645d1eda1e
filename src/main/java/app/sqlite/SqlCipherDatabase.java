/*
 * Adapts a SQLCipher SQLiteDatabase to the Database interface, passing each call unchanged to the
 * wrapped instance. It is interchangeable with the platform-backed implementation.
 * compileStatement returns a StatementWrapper, so statements also stay behind the shared Statement
 * interface. getDelegate exposes the SQLCipher object itself.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public final class SqlCipherDatabase implements Database {

    public final SQLiteDatabase database;

    public SqlCipherDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public final Object getDelegate() {
        return database;
    }

    @Override
    public final Cursor rawQuery(String s, String[] strings) {
        return database.rawQuery(s, strings);
    }

    @Override
    public final void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public final void execSQL(String strings) throws SQLException {
        database.execSQL(strings);
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public final void endTransaction() {
        database.endTransaction();
    }

    @Override
    public final Statement compileStatement(String s) {
        // The wrapper keeps callers on the Statement interface instead of the SQLCipher statement
        // type.
        return new StatementWrapper(database.compileStatement(s));
    }
}
