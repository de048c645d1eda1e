package co.weldania.core.dao;

import android.database.Cursor;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Reads and writes the (_id, USER_ID, LINK_OWNER_USER_DAO_ID, TYPE) rows of one link table.
 */
public abstract class UserLinkDao extends EntityDao<UserLink> {
    protected UserLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db, String table, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + table + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" INTEGER,"
                + "\"LINK_OWNER_USER_DAO_ID\" INTEGER,\"TYPE\" INTEGER);");
    }

    static void dropTable(Database db, String table, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, UserLink entity) {
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getUserId() != null) stmt.bindLong(2, entity.getUserId());
        if (entity.getLinkOwnerUserDaoId() != null) stmt.bindLong(3, entity.getLinkOwnerUserDaoId());
        if (entity.getType() != null) stmt.bindLong(4, entity.getType());
    }

    @Override
    protected UserLink readEntity(Cursor cursor, int offset) {
        return new UserLink(longValue(cursor, offset), longValue(cursor, offset + 1), longValue(cursor, offset + 2),
                intValue(cursor, offset + 3));
    }

    @Override
    protected void readEntity(Cursor cursor, UserLink entity, int offset) {
        entity.setId(longValue(cursor, offset));
    }

    @Override
    protected void setKey(UserLink entity, Long id) {
        entity.setId(id);
    }

    @Override
    protected Long getKey(UserLink entity) {
        return entity == null ? null : entity.getId();
    }
}
