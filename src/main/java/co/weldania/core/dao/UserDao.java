package co.weldania.core.dao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDao extends EntityDao<User> {
    public static final String TABLENAME = "USER";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Metadata = new Property(2, String.class, "metadata", false, "METADATA");
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"USER\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ENTITY_ID\" TEXT UNIQUE ,\"METADATA\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, User entity) {
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getEntityID() != null) stmt.bindString(2, entity.getEntityID());
        if (entity.getMetadata() != null) stmt.bindString(3, entity.getMetadata());
    }

    @Override
    protected void attachEntity(User entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected User readEntity(Cursor cursor, int offset) {
        return new User(longValue(cursor, offset), string(cursor, offset + 1), string(cursor, offset + 2));
    }

    @Override
    protected void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(longValue(cursor, offset));
        entity.setEntityID(string(cursor, offset + 1));
        entity.setMetadata(string(cursor, offset + 2));
    }

    @Override
    protected void setKey(User entity, Long id) {
        entity.setId(id);
    }

    @Override
    protected Long getKey(User entity) {
        return entity == null ? null : entity.getId();
    }
}
