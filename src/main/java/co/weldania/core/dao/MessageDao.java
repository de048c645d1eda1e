package co.weldania.core.dao;

import android.database.Cursor;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import time.TimestampDate;

public class MessageDao extends EntityDao<Message> {
    public static final String TABLENAME = "MESSAGE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntityID = new Property(1, String.class, "entityID", false, "ENTITY_ID");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property IsRead = new Property(3, Boolean.class, "isRead", false, "IS_READ");
        public final static Property Text = new Property(4, String.class, "text", false, "TEXT");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Delivered = new Property(7, Integer.class, "delivered", false, "DELIVERED");
        public final static Property SenderId = new Property(8, Long.class, "senderId", false, "SENDER_ID");
        public final static Property ThreadId = new Property(9, Long.class, "threadId", false, "THREAD_ID");
        public final static Property TranslateText_sns = new Property(10, String.class, "translateText_sns", false, "TRANSLATE_TEXT_SNS");
        public final static Property ResourcesPath = new Property(11, String.class, "resourcesPath", false, "RESOURCES_PATH");
        public final static Property ThumbnailResourcesPath = new Property(12, String.class, "thumbnailResourcesPath", false, "THUMBNAIL_RESOURCES_PATH");
        public final static Property CategoryID = new Property(13, int.class, "categoryID", false, "CATEGORY_ID");
        public final static Property IsPlayed_sns = new Property(14, boolean.class, "isPlayed_sns", false, "IS_PLAYED_SNS");
        public final static Property NeedPay = new Property(15, boolean.class, "needPay", false, "NEED_PAY");
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MESSAGE\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ENTITY_ID\" TEXT UNIQUE ,\"DATE\" INTEGER,"
                + "\"IS_READ\" INTEGER,\"TEXT\" TEXT,\"TYPE\" INTEGER,\"STATUS\" INTEGER,\"DELIVERED\" INTEGER,"
                + "\"SENDER_ID\" INTEGER,\"THREAD_ID\" INTEGER,\"TRANSLATE_TEXT_SNS\" TEXT,\"RESOURCES_PATH\" TEXT,"
                + "\"THUMBNAIL_RESOURCES_PATH\" TEXT,\"CATEGORY_ID\" INTEGER NOT NULL DEFAULT 0,"
                + "\"IS_PLAYED_SNS\" INTEGER NOT NULL DEFAULT 0,\"NEED_PAY\" INTEGER NOT NULL DEFAULT 0);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Message e) {
        stmt.clearBindings();
        if (e.getId() != null) stmt.bindLong(1, e.getId());
        if (e.getEntityID() != null) stmt.bindString(2, e.getEntityID());
        if (e.getDate() != null) stmt.bindLong(3, e.getDate().millis);
        if (e.getIsRead() != null) stmt.bindLong(4, e.getIsRead() ? 1L : 0L);
        if (e.getText() != null) stmt.bindString(5, e.getText());
        if (e.getType() != null) stmt.bindLong(6, e.getType());
        if (e.getStatus() != null) stmt.bindLong(7, e.getStatus());
        if (e.getDelivered() != null) stmt.bindLong(8, e.getDelivered());
        if (e.getSenderId() != null) stmt.bindLong(9, e.getSenderId());
        if (e.getThreadId() != null) stmt.bindLong(10, e.getThreadId());
        if (e.getTranslateText_sns() != null) stmt.bindString(11, e.getTranslateText_sns());
        if (e.getResourcesPath() != null) stmt.bindString(12, e.getResourcesPath());
        if (e.getThumbnailResourcesPath() != null) stmt.bindString(13, e.getThumbnailResourcesPath());
        stmt.bindLong(14, e.getCategoryID());
        stmt.bindLong(15, e.getIsPlayed_sns() ? 1L : 0L);
        stmt.bindLong(16, e.getNeedPay() ? 1L : 0L);
    }

    @Override
    protected void attachEntity(Message entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected Message readEntity(Cursor cursor, int offset) {
        Message entity = new Message();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Message e, int offset) {
        e.setId(longValue(cursor, offset));
        e.setEntityID(string(cursor, offset + 1));
        e.setDate(cursor.isNull(offset + 2) ? null : new TimestampDate(cursor.getLong(offset + 2)));
        e.setIsRead(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        e.setText(string(cursor, offset + 4));
        e.setType(intValue(cursor, offset + 5));
        e.setStatus(intValue(cursor, offset + 6));
        e.setDelivered(intValue(cursor, offset + 7));
        e.setSenderId(longValue(cursor, offset + 8));
        e.setThreadId(longValue(cursor, offset + 9));
        e.setTranslateText_sns(string(cursor, offset + 10));
        e.setResourcesPath(string(cursor, offset + 11));
        e.setThumbnailResourcesPath(string(cursor, offset + 12));
        e.setCategoryID(cursor.getInt(offset + 13));
        e.setIsPlayed_sns(cursor.getShort(offset + 14) != 0);
        e.setNeedPay(cursor.getShort(offset + 15) != 0);
    }

    @Override
    protected void setKey(Message entity, Long id) {
        entity.setId(id);
    }

    @Override
    protected Long getKey(Message entity) {
        return entity == null ? null : entity.getId();
    }
}
