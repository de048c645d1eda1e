package androidx.mediarouter.media;

import android.database.sqlite.SQLiteStatement;

import app.sqlite.Statement;

/**
 * A platform SQLiteStatement seen as an app.sqlite.Statement. The int names the merged role; the
 * statement role is the only one built.
 */
public final class StatementAdapter implements Statement {

    public final SQLiteStatement statement;
    public final int kind;

    public StatementAdapter(SQLiteStatement statement, int kind) {
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public Object getDelegate() {
        return statement;
    }

    @Override
    public void execute2() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }
}
