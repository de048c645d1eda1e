/*
 * Common operations over interchangeable database backends. Callers use it to run SQL,
 * transactions and compiled statements without knowing which engine is underneath.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;

public interface Database {
    public Cursor rawQuery(String str, String[] strArr);

	public void execSQL(String sql) throws SQLException;

    public boolean isDbLockedByCurrentThread();

    public void setTransactionSuccessful();

    public Object getDelegate();

    public void beginTransaction();

    public void endTransaction();

    public Statement compileStatement(String str);
}
