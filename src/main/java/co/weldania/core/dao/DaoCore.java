package co.weldania.core.dao;

import android.content.Context;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * The current user's chat database (one file per account) and the entity operations on it.
 */
public final class DaoCore {
    public static DaoSession daoSession;
    private static String openUser;

    private DaoCore() {
    }

    /**
     * Opens the database of the given account, unless it is already the open one.
     */
    public static synchronized void init(Context context, String userID) {
        if (daoSession != null && userID.equals(openUser)) {
            return;
        }
        XMPPDevOpenHelper helper = new XMPPDevOpenHelper(context, "xmpp-" + userID + ".db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
        openUser = userID;
    }

    /**
     * Stores a new entity, or rewrites an entity that is already stored.
     */
    public static <T> T createEntity(T entity) {
        if (entity != null) {
            daoSession.insertOrReplace(entity);
        }
        return entity;
    }

    public static <T> T updateEntity(T entity) {
        if (entity != null) {
            daoSession.update(entity);
        }
        return entity;
    }

    public static <T> void deleteEntity(T entity) {
        if (entity != null) {
            daoSession.delete(entity);
        }
    }

    /**
     * A new, not yet stored entity of the class.
     */
    public static <T> T getEntityForClass(Class<T> c) {
        try {
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(c.getName(), e);
        }
    }

    public static <T> T fetchEntityWithProperty(Class<T> c, Property property, Object value) {
        return daoSession.queryBuilder(c).where(property.eq(value)).limit(1).unique();
    }

    public static void markThreadAsRead(Thread thread) {
        daoSession.getDatabase().execSQL("UPDATE MESSAGE SET IS_READ = 1 WHERE THREAD_ID = ?",
                new Object[]{thread.getId()});
        daoSession.getMessageDao().detachAll();
    }

    /**
     * Deletes the threads with their messages and user links.
     */
    public static void deleteThreads(Thread... threads) {
        Database db = daoSession.getDatabase();
        for (Thread thread : threads) {
            Object[] id = new Object[]{thread.getId()};
            db.execSQL("DELETE FROM MESSAGE WHERE THREAD_ID = ?", id);
            db.execSQL("DELETE FROM USER_THREAD_LINK WHERE THREAD_ID = ?", id);
            deleteEntity(thread);
        }
        daoSession.getMessageDao().detachAll();
    }
}
