/*
 * Compiled-statement operations shared by every Database implementation.
 */
package app.sqlite;

public interface Statement {
    public void bindLong(int i, long j);

    public void clearBindings();

    public void bindString(int i, String str);

    public void close();

    public Object getDelegate();

    public void execute2();

    public long simpleQueryForLong();

    public long executeInsert();
}
