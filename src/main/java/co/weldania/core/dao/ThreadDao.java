package co.weldania.core.dao;

import android.database.Cursor;

import java.util.Date;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ThreadDao extends EntityDao<Thread> {
    public static final String TABLENAME = "THREAD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property CreationDate = new Property(3, Date.class, "creationDate", false, "CREATION_DATE");
        public final static Property CreatorEntityId = new Property(4, String.class, "creatorEntityId", false, "CREATOR_ENTITY_ID");
    }

    public ThreadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"THREAD\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ENTITY_ID\" TEXT UNIQUE ,\"TYPE\" INTEGER,"
                + "\"CREATION_DATE\" INTEGER,\"CREATOR_ENTITY_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THREAD\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Thread entity) {
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getEntityID() != null) stmt.bindString(2, entity.getEntityID());
        if (entity.getType() != null) stmt.bindLong(3, entity.getType());
        if (entity.getCreationDate() != null) stmt.bindLong(4, entity.getCreationDate().getTime());
        if (entity.getCreatorEntityId() != null) stmt.bindString(5, entity.getCreatorEntityId());
    }

    @Override
    protected void attachEntity(Thread entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected Thread readEntity(Cursor cursor, int offset) {
        Thread entity = new Thread();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Thread entity, int offset) {
        entity.setId(longValue(cursor, offset));
        entity.setEntityID(string(cursor, offset + 1));
        entity.setType(intValue(cursor, offset + 2));
        entity.setCreationDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
        entity.setCreatorEntityId(string(cursor, offset + 4));
    }

    @Override
    protected void setKey(Thread entity, Long id) {
        entity.setId(id);
    }

    @Override
    protected Long getKey(Thread entity) {
        return entity == null ? null : entity.getId();
    }
}
