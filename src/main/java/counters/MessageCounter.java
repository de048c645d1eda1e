package counters;

import android.database.Cursor;

import badges.MessageBadgeManager;
import co.weldania.core.dao.DaoCore;
import data.Resource;

/**
 * Counts the unread messages of the conversation threads (types 1, 2, 8 and 16, not type-46
 * messages) and hands the count to the tab badges.
 */
public final class MessageCounter {
    private static MessageCounter instance;

    public static synchronized MessageCounter getInstance() {
        if (instance == null) {
            instance = new MessageCounter();
        }
        return instance;
    }

    public final void refresh() {
        int unread = 0;
        Cursor cursor = DaoCore.daoSession.getDatabase().rawQuery("select count(*) as UNREAD from MESSAGE where MESSAGE.TYPE NOT IN (46)"
                + " AND (IS_READ is not 1) AND MESSAGE.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16))", null);
        try {
            if (cursor.moveToFirst()) {
                unread = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        MessageBadgeManager.getInstance().postValue(new Resource<>(Resource.Status.SUCCESS, unread, null));
    }
}
