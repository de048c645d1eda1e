package store;

import java.util.List;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserDao;

/**
 * Looks up stored users and threads by entity id. A private thread's entity id is the peer's
 * bare jid.
 */
public final class ThreadConstants {
    /**
     * The thread types listed in conversations: private chats (1, 2), help (8) and paid help (16).
     */
    public static final Integer[] types = {1, 2, 8, 16};

    private ThreadConstants() {
    }

    /**
     * The user with this entity id; a bare local part (no "@") matches a jid with that local part.
     */
    public static User fetchUser(String entityID) {
        if (entityID == null || DaoCore.daoSession == null) {
            return null;
        }
        User user = DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, entityID);
        if (user == null && !entityID.contains("@")) {
            List<User> users = DaoCore.daoSession.getUserDao().queryBuilder()
                    .where(UserDao.Properties.EntityID.like(entityID + "@%")).limit(1).list();
            user = users.isEmpty() ? null : users.get(0);
        }
        return user;
    }

    public static Thread fetchThread(String entityID) {
        if (entityID == null || DaoCore.daoSession == null) {
            return null;
        }
        return DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, entityID);
    }

    /** ALLCOUNT: the messages, other than type 46, in my private thread with jid. */
    public static android.database.Cursor queryMessageCount(Long myUserId, String jid) {
        return countMessages(myUserId, jid, " AND MESSAGE.TYPE NOT IN (46)");
    }

    /** ALLCOUNT: all messages in my private thread with jid. */
    public static android.database.Cursor queryAllCount(Long myUserId, String jid) {
        return countMessages(myUserId, jid, "");
    }

    private static android.database.Cursor countMessages(Long myUserId, String jid, String typeFilter) {
        return DaoCore.daoSession.getDatabase().rawQuery("select count(*) as ALLCOUNT from MESSAGE where MESSAGE.THREAD_ID in "
                + "(select THREAD._id from THREAD, USER_THREAD_LINK where THREAD.ENTITY_ID = ? AND USER_THREAD_LINK.THREAD_ID = THREAD._id"
                + " AND USER_THREAD_LINK.USER_ID = ?)" + typeFilter, new String[]{jid, String.valueOf(myUserId)});
    }
}
