/*
 * Holds the process-wide list of friend listeners and passes friend events out to them. Adding,
 * removing and notifying all synchronize on one lock object, which FriendEventRelay also uses for
 * friend requests. Friend and friend-request notifications call every listener and report an
 * analytics event only when no listener intercepts. Unfriend notifications make no such report.
 * Construction subscribes to the chat event stream, so the first getInstance call starts that
 * subscription.
 */
package friend;

import android.os.Handler;
import android.os.Looper;

import analytics.EventReporter;
import app.fragments.FriendStatus;
import com.facebook.RelationStreamCallbacks;
import com.facebook.UploadStreamCallbacks;
import com.facebook.u6e6u65f_2;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.ResponseMapper;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;


import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import translate.task.TranslateTask;

import events.SingleEventTypeFilter;
import events.ThreadTypeFilter;
import events.MatchEventType;

import java.util.ArrayList;
import java.util.Iterator;

public final class FriendManager {
    public static FriendManager instance;
    /**
     * Registered listeners in the order they were added, with no duplicates; reads and writes are
     * guarded by lock.
     */
    public final ArrayList listeners;
    public final Object lock;
    public final Handler handler;
    public TranslateTask translateTask = null;
    /**
     * Relay for friend-request events; it uses the same listeners and lock as this manager.
     */
    public final FriendEventRelay relay = new FriendEventRelay(this);
    public final ObraDexLoader recommendLoader = new ObraDexLoader();

    /**
     * Callbacks for friend events; returning true from interceptTrack for a jid suppresses the
     * default analytics report for that event.
     */
    public interface FriendListener {
        void onFriendRequest(String str, String str2);

        void onFriendRejected(String str, String str2);

        void onFriend(String str, String str2);

        void onUnfriend(String str);

        boolean interceptTrack(String str);
    }

    /**
     * Emits FRIEND at once when UIHelper.isFriend is true for the jid and makes no request.
     * Otherwise it sends a relation request with targetJid and action 2, and maps the response
     * through ResponseMapper(3).
     */
    public static Observable requestFriendship(String str) {
        if (UIHelper.isFriend(str)) {
            return Observable.just(FriendStatus.FRIEND);
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("targetJid", str);
        requestParams.put("action", 2);
        Observable friendRelativeRequest = ApiProvider.friendRelativeRequest(requestParams);
        return new ObservableMap(friendRelativeRequest, new ResponseMapper(3));
    }

    // Lazily created singleton with double-checked locking
    public static synchronized FriendManager getInstance() {
        // The constructor subscribes to the chat event stream, so the call that creates the
        // instance also starts that subscription.
        if (instance == null) {
            synchronized (FriendManager.class) {
                if (instance == null) {
                    instance = new FriendManager();
                }
            }
        }
        return instance;
    }

    public FriendManager() {
        // The chat event stream passes five filters in turn, among them a MessageAdded type filter
        // and a thread-type filter, before matching events reach EventDispatcher. Errors go to the
        // second consumer, and completion does nothing.
        ArrayList tasks = new ArrayList();
        this.listeners = new ArrayList();
        this.lock = new Object();
        this.handler = new Handler(Looper.getMainLooper());
        // Subscribe on the main thread to the filtered message-added events
        tasks.add(new ObservableFilter(new ObservableFilter(new ObservableFilter(new ObservableFilter(new ObservableFilter(androidx.activity.AppHelper.chatEvents().sourceOnMain(), new RelationStreamCallbacks(18)), new SingleEventTypeFilter(MatchEventType.MessageAdded)), new ThreadTypeFilter(8)), new UploadStreamCallbacks(11)), new u6e6u65f_2(17)).observeOn(AndroidSchedulers.mainThread()).subscribe(new EventDispatcher(this, 9), new u6e6u65f_2(14), Functions.EMPTY_ACTION));
    }

    /**
     * Duplicates are judged by equals and ignored, so registering the same listener twice still
     * gives one callback per event.
     */
    public final void addListener(FriendListener friendListener) {
        synchronized (this.lock) {
            if (!this.listeners.contains(friendListener)) {
                this.listeners.add(friendListener);
            }
        }
    }

    /**
     * Removes one occurrence and does nothing when the listener is absent.
     */
    public final void removeListener(FriendListener friendListener) {
        synchronized (this.lock) {
            this.listeners.remove(friendListener);
        }
    }

    /**
     * Each listener gets onFriend, and reportBecomeFriend with source "other" runs only when no
     * listener intercepts.
     */
    public final void notifyFriend(String str, String str2) {
        synchronized (this.lock) {
            boolean intercepted = false;
            // Callbacks run inside the iteration over listeners, so a listener must not add or
            // remove listeners from within a callback.
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                FriendListener friendListener = (FriendListener) it.next();
                friendListener.onFriend(str, str2);
                intercepted |= friendListener.interceptTrack(str);
            }
            if (!intercepted) {
                EventReporter.reportBecomeFriend("other", str, "", "", "", str2, "none", false, false);
            }
        }
    }

    /**
     * Calls onUnfriend on every listener, with no interception check and no analytics report.
     */
    public final void notifyUnfriend(String str) {
        synchronized (this.lock) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((FriendListener) it.next()).onUnfriend(str);
            }
        }
    }
}
