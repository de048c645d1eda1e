package co.weldania.core.dao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserThreadLinkDao extends EntityDao<UserThreadLink> {
    public static final String TABLENAME = "USER_THREAD_LINK";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property ThreadId = new Property(2, Long.class, "threadId", false, "THREAD_ID");
    }

    public UserThreadLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"USER_THREAD_LINK\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" INTEGER,\"THREAD_ID\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_THREAD_LINK\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, UserThreadLink entity) {
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getUserId() != null) stmt.bindLong(2, entity.getUserId());
        if (entity.getThreadId() != null) stmt.bindLong(3, entity.getThreadId());
    }

    @Override
    protected UserThreadLink readEntity(Cursor cursor, int offset) {
        return new UserThreadLink(longValue(cursor, offset), longValue(cursor, offset + 1), longValue(cursor, offset + 2));
    }

    @Override
    protected void readEntity(Cursor cursor, UserThreadLink entity, int offset) {
        entity.setId(longValue(cursor, offset));
    }

    @Override
    protected void setKey(UserThreadLink entity, Long id) {
        entity.setId(id);
    }

    @Override
    protected Long getKey(UserThreadLink entity) {
        return entity == null ? null : entity.getId();
    }
}
