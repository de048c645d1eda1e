/*
 * Defines a single handler class whose int type chooses what it does as an RxJava consumer,
 * completion action, predicate or observable source. As a consumer it ends a relation upgrade when
 * handed an empty list, starts a conversion pipeline for a non-empty one, and ignores errors. As a
 * predicate it filters chat events, and as an action it reloads session info and payment channels.
 * As a source, type 17 reads chat contacts from the local database in two queries and emits them
 * as one list on the subscribing thread.
 */
package app.tasks;

import io.reactivex.ObservableEmitter;
import analytics.EventReporter;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.JsonReader;

import binding.LifecycleBinder;

import co.weldania.core.dao.DaoCore;

import com.pelvario.live.chat.module.api.ApiSwitchFunction;
import com.pelvario.live.chat.module.api.ResponseMapper;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.module.friends.DialogStateHolder;

import store.ThreadConstants;

import app.messages.items.ChatContact;


import io.reactivex.internal.functions.Functions;

import events.ChatEvent;
import events.MatchEventType;



import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;



import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

import org.json.JSONObject;


import payment.cache.PaymentChannelManager;

import app.preferences.ConfigPreferences;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.schedulers.Schedulers;

import account.AppSession;





public final class CallbackHandler implements Consumer, Action, Predicate, ObservableOnSubscribe {
    /**
     * Chosen at construction and never changed. Each interface method branches on it separately,
     * so the same value can mean different things in accept, test and subscribe.
     */
    public final int type;

    public CallbackHandler(int i) {
        this.type = i;
    }

    @Override // RxConsumer
    public final void accept(Object obj) {
        switch (this.type) {
            // Types 5, 7, 10, 11, 13, 14, 18, 21 and any value not listed act as error consumers:
            // they cast the argument to Throwable and return. Any other argument type throws
            // ClassCastException.
            case 5: {
                Throwable e = (Throwable) obj;
                return;
            }
            case 7: {
                Throwable e = (Throwable) obj;
                return;
            }
            case 9:
                List list = (List) obj;
                // A null or empty list means the upgrade is finished, so the event is reported and
                // the flag is stored. A non-empty list starts the pipeline and returns without
                // storing the flag.
                if (list != null && !list.isEmpty()) {
                    Observable fromItems = Observable.just(list);
                    ResponseMapper responseMapper = new ResponseMapper(2);
                    ObservableMap cacheSource = new ObservableMap<>(fromItems, responseMapper);
                    ApiSwitchFunction apiSwitchFunction = new ApiSwitchFunction(1);
                    // The mapping runs on the io scheduler and its results are delivered on the
                    // Android main thread. Completion is handled by the empty action.
                    new ObservableMap<>(cacheSource, apiSwitchFunction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new com.facebook.RelationStreamCallbacks(17), new com.facebook.u6e6u65f_2(16), Functions.EMPTY_ACTION);
                    // The flag is reset on both branches, so it no longer depends on the list once
                    // this consumer runs.
                    DialogStateHolder.maintenanceShown = false;
                    return;
                }
                EventReporter.reportEvent("event_finish_friend_data_update", EventReporter.createParams());
                ConfigPreferences.getInstance().setBoolean("has_processed_relation_upgrade", true);
                DialogStateHolder.maintenanceShown = false;
                return;
            case 10: {
                Throwable e = (Throwable) obj;
                return;
            }
            case 11: {
                Throwable e = (Throwable) obj;
                return;
            }
            case 13: {
                Throwable e = (Throwable) obj;
                return;
            }
            case 14: {
                Throwable e = (Throwable) obj;
                return;
            }
            case 16:
                Objects.toString((VeegoProto.EvaluateResponse) obj);
                return;
            case 18: {
                Throwable e = (Throwable) obj;
                return;
            }
            case 21: {
                Throwable e = (Throwable) obj;
                return;
            }
            default: {
                Throwable e = (Throwable) obj;
                return;
            }
        }
    }

    @Override // EndAction
    public final void run() {
        // Ignores type: every instance used as an Action does the same two requests, using the
        // currency stored under "gp_currency".
        AppSession.getInstance().loadMainInfo(null);
        PaymentChannelManager.getInstance().requestChannels(null, ConfigPreferences.getInstance().getString("gp_currency"));
    }

    @Override // RxPredicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 12:
                // Type 12 passes any non-null event.
                return ((ChatEvent) obj) != null;
            case 15: {
                ChatEvent matchEvent = (ChatEvent) obj;
                // Example: a MessageAdded event whose message type is 23 passes; the same type on
                // any other event type fails.
                return matchEvent.type == MatchEventType.MessageAdded && matchEvent.message.getType().intValue() == 23;
            }
            default:
                // Keeps messages of type 0. This expects a non-null event whose message is
                // non-null.
                return ((ChatEvent) obj).message.getType().intValue() == 0;
        }
    }

    @Override // SingleSource
    public final void subscribe(ObservableEmitter singleEmitter) {
        switch (this.type) {
            // Only type 17 queries the database; every other type completes without emitting.
            case 17:
                long longValue = androidx.activity.AppHelper.currentUser().getId().longValue();
                String jid = co.weldania.xmpp.XMPPManager.shared().getHelpServiceName();
                ArrayList arrayList = new ArrayList();
                Integer[] threadTypes = ThreadConstants.types;
                // db1 links users to threads of types 1, 2, 8 and 16, leaving out the current
                // user. db2 counts unread messages per thread, skipping type 46. For a thread with
                // some read messages and 3 unread ones, the union yields (T, 0) and (T, 3), and
                // SUM gives 3. db3 picks the latest message per thread; in SQLite, the bare
                // columns of a max() group come from the row holding that max DATE. Only threads
                // present in all three are returned.
                String query = "select * from (select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in (select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) ) AND USER_ID is not "
                        + androidx.activity.AppHelper.currentUser().getId().longValue()
                        + " ) where USER._id = USER_ID) as db1,\n                (select THREAD_ID, SUM(UNREAD) as UNREAD from (select distinct THREAD_ID, 0 as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is 1)  union select distinct THREAD_ID, count(*) as UNREAD from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND (IS_READ is not 1) group by THREAD_ID) group by THREAD_ID) as db2, \n(select max(DATE) as MAXDATE , * from (select * from MESSAGE where  MESSAGE.TYPE NOT IN (46)  AND MESSAGE.THREAD_ID in( select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16)) ) group by THREAD_ID) as db3 \nwhere db1.THREAD_ID = db2.THREAD_ID AND db2.THREAD_ID = db3.THREAD_ID";
                Cursor rawQuery = DaoCore.daoSession.getDatabase().rawQuery(query, null);
                Objects.toString(rawQuery);
                if (rawQuery != null) {
                    try {
                        if (rawQuery.moveToFirst()) {
                            do {
                                ChatContact chatContact = new ChatContact();
                                LifecycleBinder.fillFromCursor(rawQuery, chatContact, longValue, true);
                                // Contacts for the current user's own jid and for the help service
                                // jid are dropped.
                                if (!TextUtils.equals(chatContact.jid, AppSession.getMyJid()) && !TextUtils.equals(chatContact.jid, jid)) {
                                    arrayList.add(chatContact);
                                }
                            } while (rawQuery.moveToNext());
                        }
                    } finally {
                        // The finally block closes the cursor even when filling a contact throws.
                        if (!rawQuery.isClosed()) {
                            rawQuery.close();
                        }
                    }
                }
                Integer[] threadTypes2 = ThreadConstants.types;
                // Lists threads of the same types that have no messages other than type 46. These
                // rows cannot overlap with the first query, and they are appended after it.
                String query2 = "select ENTITY_ID as USER_ID, METADATA, THREAD_ID from USER ,(select USER_ID, THREAD_ID from USER_THREAD_LINK where USER_THREAD_LINK.THREAD_ID in \n(select THREAD._id from THREAD where THREAD.TYPE in (1,2,8,16) AND  THREAD._id not in \n              (select MESSAGE.THREAD_ID from MESSAGE WHERE  MESSAGE.TYPE NOT IN (46)  group by MESSAGE.THREAD_ID) ) AND USER_ID is not "
                        + androidx.activity.AppHelper.currentUser().getId().longValue() + " ) where USER._id = USER_ID";
                Cursor rawQuery2 = DaoCore.daoSession.getDatabase().rawQuery(query2, null);
                Objects.toString(rawQuery2);
                if (rawQuery2 != null) {
                    try {
                        if (rawQuery2.moveToFirst()) {
                            do {
                                ChatContact chatContact2 = new ChatContact();
                                // Passes false where the first query passed true; this cursor has
                                // none of the unread or message columns.
                                LifecycleBinder.fillFromCursor(rawQuery2, chatContact2, longValue, false);
                                if (!TextUtils.equals(chatContact2.jid, AppSession.getMyJid()) && !TextUtils.equals(chatContact2.jid, jid)) {
                                    arrayList.add(chatContact2);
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
                ObservableEmitter emitter = (ObservableEmitter) singleEmitter;
                // Emits exactly one list, which may be empty, and then completes.
                emitter.onNext(arrayList);
                emitter.onComplete();
                return;
            default:
                ((ObservableEmitter) singleEmitter).onComplete();
                return;
        }
    }
}
