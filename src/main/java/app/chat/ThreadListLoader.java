/*
 * Builds the chat thread list from the local database each time it is subscribed. It runs two raw
 * SQL queries. The first covers threads that have messages, with unread totals and latest-message
 * columns. The second covers threads that have none. Each row becomes a ChatContact, is filtered,
 * and is added to one list, which is emitted once before completion.
 */
package app.chat;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.core.dao.DaoCore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import account.AppSession;
import app.chat.message2.LifecycleBinder;
import app.messages.items.ChatContact;
import co.weldania.xmpp.XMPPManager;
import store.ThreadConstants;

public final class ThreadListLoader implements ObservableOnSubscribe<List<ChatContact>> {

    @Override
    public final void subscribe(ObservableEmitter<List<ChatContact>> emitter) throws Exception {
        // Passed to fillContactFromCursor for every row of both queries.
        long currentUid = AppHelper.currentUser().getId().longValue();
        // A contact whose jid equals this help service name is always kept by the filters below.
        String currentVersion = XMPPManager.shared().getHelpServiceName();
        ArrayList arrayList = new ArrayList();
        Integer[] threadTypes = ThreadConstants.types;
        // db1 pairs each user linked to a thread of the listed types with that thread, leaving out
        // the current user and any metadata marked Blocked. db2 totals unread messages per thread:
        // a thread with 2 read and 3 unread messages yields rows (T,0) and (T,3), summing to 3.
        // db3 uses SQLite's max(DATE) with bare columns to take each thread's newest message.
        // Message type 46 is excluded everywhere. The inner join drops threads with no messages,
        // which the second query handles.
        String sqlRead = "select * from (" +
                "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ," +
                "(" +
                "select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not " + AppHelper.currentUser().getId().longValue() + " ) where USER._id = USER_ID) as db1,\n" +
                "                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n" +
                "(select max(DATE) as MAXDATE , * from (select * from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \n" +
                "where db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID AND db1.METADATA NOT LIKE '%\"contactType\":\"Blocked\"%' ";
        Cursor rawQuery = DaoCore.daoSession.getDatabase().rawQuery(sqlRead, null);
        Objects.toString(rawQuery);
        if (rawQuery != null) {
            try {
                // moveToFirst returns false on an empty result, so the loop is skipped.
                if (rawQuery.moveToFirst()) {
                    do {
                        // An IllegalStateException while filling a row drops only that row, and
                        // the loop goes on.
                        try {
                            ChatContact uiVideoHistory = new ChatContact();
                            LifecycleBinder.fillContactFromCursor(rawQuery, uiVideoHistory, currentUid, true);
                            // Keeps the contact when its jid is the help service. Otherwise it
                            // keeps it only if the jid is not the user's own and
                            // LifecycleBinder.isRelationKnown returns true, since !(A || !B)
                            // reduces to !A && B.
                            if (TextUtils.equals(currentVersion, uiVideoHistory.jid) || !(TextUtils.equals(uiVideoHistory.jid, AppSession.getInstance().getMyJid()) || !LifecycleBinder.isRelationKnown(uiVideoHistory.jid))) {
                                arrayList.add(uiVideoHistory);
                            }
                        } catch (IllegalStateException e) {
                        }
                    } while (rawQuery.moveToNext());
                }
            } finally {
                // Runs even when a row throws, so the cursor is released on every path.
                if (!rawQuery.isClosed()) {
                    rawQuery.close();
                }
            }
        }
        Integer[] threadTypes2 = ThreadConstants.types;
        // Same user-thread join and Blocked filter as db1, but limited to threads with no messages
        // of other types. That is why fillContactFromCursor gets false below.
        String sqlNoMessage = "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ," +
                "(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n" +
                "(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n" +
                "              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46)  group by MESSAGE.THREAD_ID) ) AND USER_ID is not " + AppHelper.currentUser().getId().longValue() + " ) where USER._id = USER_ID AND METADATA NOT LIKE '%\"contactType\":\"Blocked\"%' ";
        Cursor rawQuery2 = DaoCore.daoSession.getDatabase().rawQuery(sqlNoMessage, null);
        Objects.toString(rawQuery2);
        if (rawQuery2 != null) {
            try {
                if (rawQuery2.moveToFirst()) {
                    do {
                        ChatContact uiVideoHistory = new ChatContact();
                        // There is no catch here, so an exception from this row leaves subscribe.
                        LifecycleBinder.fillContactFromCursor(rawQuery2, uiVideoHistory, currentUid, false);
                        if (TextUtils.equals(currentVersion, uiVideoHistory.jid) || !(TextUtils.equals(uiVideoHistory.jid, AppSession.getInstance().getMyJid()) || !LifecycleBinder.isRelationKnown(uiVideoHistory.jid))) {
                            arrayList.add(uiVideoHistory);
                        }
                    } while (rawQuery2.moveToNext());
                }
            } finally {
                if (!rawQuery2.isClosed()) {
                    rawQuery2.close();
                }
            }
        }
        arrayList.size();
        ObservableEmitter listEmitter = (ObservableEmitter) emitter;
        // Contacts from threads with messages come first, then those without. An empty list is
        // still emitted before onComplete.
        listEmitter.onNext(arrayList);
        listEmitter.onComplete();
    }
}
