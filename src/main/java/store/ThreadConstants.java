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
}
