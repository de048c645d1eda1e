/*
 * Adapts a SQLCipher SQLiteStatement to the Statement interface, passing each call straight
 * through. It is what SqlCipherDatabase.compileStatement returns. getDelegate exposes the
 * underlying statement for callers that need it.
 */
package app.sqlite;

import net.sqlcipher.database.SQLiteStatement;

public final class StatementWrapper implements app.sqlite.Statement {

    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public final void close() {
        statement.close();
    }

    @Override
    public final void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public final void bindLong(int index, long longValue) {
        statement.bindLong(index, longValue);
    }

    @Override
    public final Object getDelegate() {
        return statement;
    }

    @Override
    public final void execute2() {
        // execute2 maps to the statement's execute.
        statement.execute();
    }

    @Override
    public final long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public final long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public final void bindString(int index, String string) {
        statement.bindString(index, string);
    }
}
