/*
 * Static helpers that run the app's remote and local service calls and hand their results to an
 * ApiCallback or return them as RxJava streams. Most request methods fill a RequestParams map, get
 * a stream from ApiProvider or from a service reached through androidx.activity.AppHelper,
 * subscribe on the io scheduler, observe on the Android main thread, and route the value to
 * onSuccess and a throwable to onFail as text. handleObservable and handleCompletable are the
 * shared paths: they turn a null value or an error into an onFail string, and they bind the
 * subscription to a LifecycleTransformer when one is given. Some flows also change local state
 * after the call. Blocking and unblocking refresh FriendsJidLoader and send local broadcasts, and
 * logout resets the friend loader, the translate task and notifications.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.SingleEmitter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.model.AnchorListInfo;
import com.pelvario.live.chat.model.DeviceInfoCache;
import com.pelvario.live.chat.model.FollowListInfo;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.model.VipUser;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.messages.FriendListCache;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.DensityUtils;

import account.AppSession;

import app.model3.AnchorInfo;
import app.model3.AnchorType;
import apimodel.FollowListResponse;
import app.model3.HideStrategy;
import app.model3.LoginCredentials;
import app.model3.InputValidator;
import app.model3.MessageDraft;

import api.AnchorService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;

import app.config.ChatConstants;

import io.reactivex.disposables.Disposable;

import com.pelvario.live.chat.utility.UIHelper;

import entries.UserEntry;

import executor.ApiExecutor;

import translate.task.TranslateTask;

import app.friends.FriendsJidLoader;

import friend.FriendManager;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import handlers.ErrorHandlers;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.trello.rxlifecycle3.LifecycleTransformer;

import util.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.preferences.ConfigPreferences;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import app.config2.RemoteConfigManager;

import io.reactivex.schedulers.Schedulers;

import server.config.ServerConfig;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Single;

import app.upload.UploadProgressListener;

/**
 * Has no fields and every member is static, so the only state it touches is held by the services
 * and singletons it calls.
 */
public class ApiHelper {

    /**
     * Source for the Single in updateUser. When a current user exists, it copies the device
     * country from DeviceInfoCache onto that user. It then emits success even when there is no
     * current user, so the push step in doPushUser always runs once updateUser is subscribed.
     */
    private static void configureUser(SingleEmitter<Object> emitter) throws Exception {
        if (androidx.activity.AppHelper.currentUser() != null) {
            androidx.activity.AppHelper.currentUser().setDeviceCountry(DeviceInfoCache.get().getDeviceCountry());
        }
        // The emitted object carries no data; only its arrival matters, because doPushUser ignores
        // its argument.
        Object result = new Object();
        ((SingleEmitter) emitter).onSuccess(result);
    }

    /**
     * Second stage of updateUser, reached through SingleFlatMapCompletable. The incoming value is
     * ignored and the user service's pushUser Completable is returned as it is.
     */
    public static Completable doPushUser(Object o) throws Exception {
        return androidx.activity.AppHelper.userService().pushUser();
    }

    /**
     * Mapping step of requestFriendsList. It returns the same response object untouched when the
     * response is null, its status is not 1, or it has no friends. Otherwise it rewrites the
     * friends array in place, keeping only non-null cards that have a non-empty jid and that
     * isBlocked reports as not blocked. Example: cards [A, null, B (blocked), C with jid ""]
     * become [A].
     */
    private static VeegoProto.GetAllFriendsListResponse filterFriendsResponse(VeegoProto.GetAllFriendsListResponse response) throws Exception {
        if (response == null) return response;
        // Status 1 is the value the auto-greet handlers below also treat as success, so only
        // successful pages are filtered; other statuses pass through unfiltered.
        if (response.status != 1) return response;
        if (response.friends == null || response.friends.length == 0)
            return response;
        List<VeegoProto.VeegoCard> filterFriends = new ArrayList<>();
        for (VeegoProto.VeegoCard person : response.friends) {
            if (person != null && !TextUtils.isEmpty(person.jid) && !isBlocked(person.jid))
                filterFriends.add(person);
        }
        // The array is replaced on the object that was passed in, so anyone holding this response
        // sees the filtered list.
        response.friends = filterFriends.toArray(new VeegoProto.VeegoCard[filterFriends.size()]);
        return response;
    }

    /**
     * Same filtering as filterFriendsResponse, used by requestFriendsListWithAccountInfo ahead of
     * loadAccountInfo, which then reads each remaining card's jid.
     */
    private static VeegoProto.GetAllFriendsListResponse filterFriendsResponseWithAccount(VeegoProto.GetAllFriendsListResponse response) throws Exception {
        if (response == null) return response;
        if (response.status != 1) return response;
        if (response.friends == null || response.friends.length == 0)
            return response;
        List<VeegoProto.VeegoCard> filterFriends = new ArrayList<>();
        for (VeegoProto.VeegoCard person : response.friends) {
            if (person != null && !TextUtils.isEmpty(person.jid) && !isBlocked(person.jid))
                filterFriends.add(person);
        }
        response.friends = filterFriends.toArray(new VeegoProto.VeegoCard[filterFriends.size()]);
        return response;
    }

    @SuppressLint("CheckResult")
    public static void requestMsgAutoGreetReply(String jid, String sessionId, ApiCallback<VCProto.MsgAutoGreetReplyResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("msgType", sessionId);
        params.put("jid", jid);

        ApiProvider.requestMsgAutoGreetReply(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VCProto.MsgAutoGreetReplyResponse>() {
                    @Override
                    public void accept(VCProto.MsgAutoGreetReplyResponse response) throws Exception {
                        if (response != null && response.status == 1) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFail("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is logged through ImageLoader.logError before the callback
                        // receives the throwable's toString text.
                        ImageLoader.logError(throwable);
                        if (callback != null) {
                            callback.onFail(throwable.toString());
                        }
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Callback version that sends only the language. It uses the same status-1 rule as
     * requestMsgAutoGreetReply, and both of its paths do nothing when the callback is null.
     */
    @SuppressLint("CheckResult")
    public static void requestMsgAutoGreetList(String language, ApiCallback<VCProto.MsgAutoGreetListResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("language", language);

        ApiProvider.requestMsgAutoGreetList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VCProto.MsgAutoGreetListResponse>() {
                    @Override
                    public void accept(VCProto.MsgAutoGreetListResponse response) throws Exception {
                        if (callback != null) {
                            if (response != null && response.status == 1) {
                                callback.onSuccess(response);
                            } else {
                                callback.onFail("");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ImageLoader.logError(throwable);
                        if (callback != null) {
                            callback.onFail(throwable.toString());
                        }
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Wraps a friends page in a new FriendListCache without account data and emits it as a
     * one-item Observable, so it can serve as the flatMap step in requestFriendsList.
     */
    static ObservableSource<FriendListCache> createFriendListCache(final VeegoProto.GetAllFriendsListResponse friends) throws Exception {
        final FriendListCache cache = new FriendListCache();
        cache.response = friends;
        return Observable.just(cache);
    }

    /**
     * flatMap step of requestFriendsListWithAccountInfo. It collects the jid of every card and,
     * when there is at least one, asks requestAccountServiceInternal with the targetJid array and
     * the action and type constants, passing the cache along with the request. With a null
     * response or no friends it skips the network call and emits the cache, which then holds only
     * the response.
     */
    private static ObservableSource<FriendListCache> loadAccountInfo(VeegoProto.GetAllFriendsListResponse friends) throws Exception {
        final FriendListCache cache = new FriendListCache();
        cache.response = friends;
        RequestParams params = new RequestParams();
        ArrayList<String> jids = new ArrayList<>();
        //获取jid列表
        if (friends != null && friends.friends != null && friends.friends.length > 0) {
            for (VeegoProto.VeegoCard item : friends.friends) {
                // Cards arrive already filtered by filterFriendsResponseWithAccount only when the
                // response status was 1; for other statuses every card is passed through
                // unfiltered.
                jids.add(item.jid);
            }
            params.put("targetJid", jids.toArray(new String[jids.size()]));
            params.put("action", ChatConstants.ACCOUNT_ACTION);
            params.put("type", ChatConstants.ACCOUNT_TYPE);
            return ApiProvider.requestAccountServiceInternal(params, cache);
        }
        return Observable.just(cache);
    }

    /**
     * Walks the list on the io thread. For each anchor it loads the user by anchorId and emits a
     * UserEntry built from that jid, and the callback receives each entry on the main thread, one
     * call per anchor, in list order. The observer is returned as the Disposable, so the caller
     * can stop delivery. A null from the mapper is turned by RxJava 2 into an error that ends the
     * stream at that item, and onError does nothing visible.
     */
    public static Disposable fetchUserOneByOne(List<AnchorInfo> list, final ApiCallback<UserEntry> callback) {
        if (list == null) {
            // A null list fails at once on the calling thread, before anything is subscribed.
            throw new NullPointerException("source is null");
        }
        ObservableFromIterable<AnchorInfo> source = new ObservableFromIterable<>(list);
        Function<AnchorInfo, UserEntry> mapper = new Function<AnchorInfo, UserEntry>() {
            @Override
            public UserEntry apply(AnchorInfo anchorInfo) throws Exception {
                String jid = anchorInfo.anchorId;
                if (TextUtils.isEmpty(jid)) {
                    return null;
                }
                // The user is loaded only for the work done inside loadUserFromJid; the returned
                // User is not kept, and the entry holds just the jid.
                androidx.activity.AppHelper.userService().loadUserFromJid(jid);
                return new UserEntry(jid);
            }
        };
        Observable<UserEntry> request = new ObservableMap<>(source, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The DisposableObserver doubles as the return value, so disposing it cancels the io work
        // and any pending deliveries.
        io.reactivex.observers.DisposableObserver<UserEntry> observer = new io.reactivex.observers.DisposableObserver<UserEntry>() {
            @Override
            public void onNext(UserEntry user) {
                String jid = user.jid;
                if (callback != null) {
                    callback.onSuccess(user);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }

            @Override
            public void onComplete() {

            }
        };
        request.subscribe(observer);
        return observer;
    }

    /**
     * Error path of requestFriendsListWithAccountInfo. The throwable arrives as Object and is sent
     * as its toString text. Unlike the activity and phone handlers, it requires a non-null
     * callback.
     */
    private static void onAccountInfoError(ApiCallback<FriendListCache> callback, Object o) throws Exception {
        callback.onFail(o.toString());
    }

    /**
     * Error path of requestActivity. It sends the throwable's toString text and does nothing when
     * the callback is null.
     */
    static void onActivityError(ApiCallback<VCProto.ActivityResponse> callback, Throwable throwable) throws Exception {
        if (callback != null) {
            callback.onFail(throwable.toString());
        }
    }

    /**
     * Raw-typed forwarder: the result goes to onSuccess without any type or null check of its own,
     * and a null callback is ignored.
     */
    public static void handleSuccess(ApiCallback callback, Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Value path of requestActivity. Every response is passed on without a status check.
     */
    static void onActivityResponse(ApiCallback<VCProto.ActivityResponse> callback, VCProto.ActivityResponse activityResponse) throws Exception {
        if (callback != null) {
            callback.onSuccess(activityResponse);
        }
    }

    /**
     * Error path of requestFriendsList. It has the same toString conversion and non-null callback
     * requirement as onAccountInfoError.
     */
    private static void onFriendsListError(ApiCallback<FriendListCache> callback, Object o) throws Exception {
        callback.onFail(o.toString());
    }

    /**
     * Error path of requestPhoneBinding. It does nothing when the callback is null.
     */
    private static void onPhoneBindingError(ApiCallback<VCProto.PhoneBindingResponse> callback, Throwable throwable) throws Exception {
        if (callback != null) {
            callback.onFail(throwable.toString());
        }
    }

    /**
     * Value path of requestPhoneBinding. It passes the response on without checking its status.
     */
    static void onPhoneBindingResponse(ApiCallback<VCProto.PhoneBindingResponse> callback, VCProto.PhoneBindingResponse phoneBindingResponse) throws Exception {
        if (callback != null) {
            callback.onSuccess(phoneBindingResponse);
        }
    }

    /**
     * A true flag calls getFollowingList and false calls getFollowerList, each with the same
     * cursor and page size. requestFollowAnchorJids, requestFollowingAnchors and
     * requestFollowingList pass true, and requestFollowerList passes false.
     */
    private static Observable<FollowListResponse> getFollowListObservable(boolean fans, int lastIndex, int pageSize) {
        return fans
                ? androidx.activity.AppHelper.anchorService().getFollowingList(lastIndex, pageSize)
                : androidx.activity.AppHelper.anchorService().getFollowerList(lastIndex, pageSize);
    }

    /**
     * The flag selects the opposite service call: true sends unFollowSomeone and false sends
     * followSomeone, both for the same userId.
     */
    private static Completable getFollowCompletable(boolean isFollow, String userId) {
        return isFollow ? androidx.activity.AppHelper.anchorService().unFollowSomeone(userId)
                : androidx.activity.AppHelper.anchorService().followSomeone(userId);
    }

    /**
     * Runs blockService().blockUser through handleCompletable with an adapter callback. A failure
     * is only forwarded. On success the caller's callback runs first. After that FriendsJidLoader
     * refreshes, and two local broadcasts carrying the jid go out: one to delete the conversation
     * and one to refresh the video history.
     */
    public static void blockUser(final LifecycleTransformer provider, final String jid, final ApiCallback<Void> callback) {
        handleCompletable(provider, androidx.activity.AppHelper.blockService().blockUser(jid), new ApiCallback<Void>() {
            @Override
            public void onFail(String error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }

            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                FriendsJidLoader.getInstance().refresh();
                // LocalBroadcastManager delivers only to receivers registered for this action
                // inside this app process.
                Intent deleteConversation = new Intent("com.pelvario.live.chat.ACTION_DELETE_CONVERSATION");
                deleteConversation.putExtra("jid", jid);
                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(deleteConversation);
                Intent refreshVideoHistory = new Intent("com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
                refreshVideoHistory.putExtra("jid", jid);
                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(refreshVideoHistory);
            }
        });
    }

    /**
     * Runs anchorService().disEnablePush through handleCompletable, so the callback sees
     * onSuccess(null) or the error message.
     */
    public static void disablePush(LifecycleTransformer lifecycleTransformer, ApiCallback<Void> callback) {
        handleCompletable(lifecycleTransformer,
                androidx.activity.AppHelper.anchorService().disEnablePush(),
                callback);
    }

    /**
     * No scheduler is set, so the user is loaded on whatever thread subscribes. The user is
     * converted to a UserProfile and its video is emitted. When the user, the profile or the video
     * is missing, the mapper returns null, and flatMap reports that to subscribers as an error
     * instead of an empty stream.
     */
    public static Observable<AnchorVideoInfo> getPublicVideo(final String jid) {
        return Observable.just(jid)
                .flatMap(new Function<String, ObservableSource<AnchorVideoInfo>>() {
                    @Override
                    public ObservableSource<AnchorVideoInfo> apply(String s) throws Exception {
                        User u = androidx.activity.AppHelper.userService().loadUserFromJid(s);
                        if (u != null) {
                            UserProfile userProfile = UserProfile.convert(u);
                            if (userProfile != null && userProfile.getVideo() != null) {
                                return Observable.just(userProfile.getVideo());
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Shared path for Completable calls. Completion calls onSuccess(null). An error calls onFail
     * with String.valueOf of its message, so an error without a message arrives as "null". With a
     * null transformer the call goes to ApiExecutor.execute, which chooses the threading.
     * Otherwise it runs io to main thread and is composed with the transformer, so the owning
     * lifecycle can cancel it.
     */
    public static void handleCompletable(LifecycleTransformer lifecycleTransformer, Completable completable, final ApiCallback<Void> callback) {
        Action onComplete = new Action() {
            @Override
            public void run() throws Exception {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.getMessage();
                if (callback != null) {
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        };
        if (lifecycleTransformer == null) {
            ApiExecutor.execute(completable, onComplete, onError);
        } else {
            completable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleTransformer)
                    .subscribe(onComplete, onError);
        }
    }

    /**
     * Turns a follow page into a list of UserEntry and writes response.last into indexes[0] inside
     * the map, before the callback runs. requestFollowingAnchors reads indexes[0] as the next
     * cursor. Example: the caller starts with {0}, the server answers last=20, and the next call
     * requests from 20. Entries whose user cannot be loaded are still wrapped, unlike in
     * handleFollowList.
     */
    private static void handleFollowAnchors(Observable<FollowListResponse> source, LifecycleTransformer lifecycleTransformer, int[] indexes, ApiCallback<List<UserEntry>> callback) {
        handleObservable(new ObservableMap<>(source, new Function<FollowListResponse, List<UserEntry>>() {
            @Override
            public List<UserEntry> apply(FollowListResponse response) throws Exception {
                indexes[0] = response.last;
                List<FollowListResponse.FollowEntry> followEntries = response.entries;
                ArrayList<UserEntry> result = new ArrayList<>();
                for (FollowListResponse.FollowEntry followEntry : followEntries) {
                    User user = androidx.activity.AppHelper.userService().loadUserFromJid(followEntry.jid);
                    result.add(new UserEntry(user));
                }
                return result;
            }
        }), lifecycleTransformer, callback);
    }

    /**
     * Builds a FollowListInfo from the page cursor, hasMore and one VipUser per loadable entry,
     * each paired with its level. Entries whose user loads as null are skipped, so the list can be
     * shorter than the page. Example: 10 entries with 2 unknown users give 8 VipUsers, while last
     * still reflects the whole page.
     */
    private static void handleFollowList(Observable<FollowListResponse> source, LifecycleTransformer lifecycleTransformer, ApiCallback<FollowListInfo> callback) {
        Observable<FollowListInfo> mappedSource = new ObservableMap<>(source, new Function<FollowListResponse, FollowListInfo>() {
            @Override
            public FollowListInfo apply(FollowListResponse response) throws Exception {
                List<FollowListResponse.FollowEntry> followEntries = response.entries;
                ArrayList<VipUser> result = new ArrayList<>();
                for (FollowListResponse.FollowEntry followEntry : followEntries) {
                    User user = androidx.activity.AppHelper.userService().loadUserFromJid(followEntry.jid);
                    if (user != null) {
                        result.add(new VipUser(user, followEntry.level));
                    }
                }
                return new FollowListInfo(response.last, response.hasMore, result);
            }
        });
        handleObservable(mappedSource, lifecycleTransformer, callback);
    }

    /**
     * Shared path for Observable calls. Each emitted value goes to onSuccess, a null value becomes
     * onFail("data = null"), and an error becomes its message text, "null" when it has none.
     * Threading and the lifecycle binding are left to ApiExecutor.execute, which receives the
     * transformer even when it is null.
     */
    public static <T> void handleObservable(Observable<T> tCacheStore, LifecycleTransformer lifecycleTransformer, ApiCallback<T> callback) {
        Consumer<T> onSuccess = new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                if (callback != null) {
                    if (t != null) {
                        callback.onSuccess(t);
                    } else {
                        callback.onFail("data = null");
                    }
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.getMessage();
                if (callback != null) {
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        };
        ApiExecutor.execute(tCacheStore, lifecycleTransformer, onSuccess, onError);
    }

    /**
     * Asks blockService whether the jid is blocked. Both friend filters call it once for each card
     * that is kept for checking.
     */
    public static boolean isBlocked(String jid) {
        return androidx.activity.AppHelper.blockService().isBlocked(jid);
    }

    /**
     * Builds username credentials. When the account holds '@', the text before the first '@' is
     * the username and everything after it is the domain, so "a@b@c" gives domain "b@c". The host
     * defaults to the domain unless serverConfig.domainMap maps it, and the port comes from
     * portMap. Example: u1@d1, with d1 mapped to h1 and no port entry, gives u1, d1, h1, 5222.
     * Without '@' only the username is set.
     */
    public static void loginXMPP(LifecycleTransformer lifecycleTransformer, String account, String password, ApiCallback<Void> callback) {
        LoginCredentials loginInfo = new LoginCredentials();
        loginInfo.loginType = LoginCredentials.LoginType.Username;
        if (account.contains("@")) {
            loginInfo.username = account.substring(0, account.indexOf("@"));
            loginInfo.domain = account.substring(account.indexOf("@") + 1);
            RemoteConfigManager hostConfigManager = RemoteConfigManager.getInstance();
            String host = loginInfo.domain;
            ServerConfig hostConfig = hostConfigManager.serverConfig;
            // When no serverConfig is set, the domain itself is used as the host.
            if (hostConfig != null) {
                Map<String, String> hostMap = hostConfig.domainMap;
                if (hostMap.containsKey(host)) {
                    host = hostMap.get(host);
                }
            }
            loginInfo.host = host;
            RemoteConfigManager portConfigManager = RemoteConfigManager.getInstance();
            String domain = loginInfo.domain;
            ServerConfig portConfig = portConfigManager.serverConfig;
            Map<String, Integer> portMap;
            Integer configuredPort;
            int port;
            // Both conditions are needed: the key must be present and its value non-null, and a
            // key mapped to null falls back to the default.
            if (portConfig != null && (portMap = portConfig.portMap).containsKey(domain)
                    && (configuredPort = portMap.get(domain)) != null) {
                port = configuredPort;
            } else {
                // default XMPP client port
                port = 5222;
            }
            loginInfo.port = port;
        } else {
            loginInfo.username = account;
        }
        loginInfo.password = password;
        // The filled credentials go to chatSession().authenticate, and that Completable follows
        // the usual handleCompletable path.
        handleCompletable(lifecycleTransformer,
                androidx.activity.AppHelper.chatSession().authenticate(loginInfo),
                callback);
    }

    /**
     * Starts the chat logout. If getting or subscribing to the logout throws synchronously, it
     * logs a warning and still reports success to the callback. The local cleanup after the try
     * block runs right after the logout is started, without waiting for it to complete and whether
     * or not it later fails.
     */
    public static void logoutXMPP(LifecycleTransformer provider, ApiCallback<Void> callback) {
        try {
            handleCompletable(provider,
                    androidx.activity.AppHelper.chatSession().logout(),
                    callback);
        } catch (Exception e) {
            Log.w("LoginHelper",
                    "logoutXMPP Exception " + (TextUtils.isEmpty(e.getMessage()) ? "null" : e.getMessage()));
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
        // The stored friend relationship is overwritten with an empty string; the key itself is
        // kept.
        ConfigPreferences.getInstance().setString("friend_relationship", "");
        FriendsJidLoader statusLoader = FriendsJidLoader.getInstance();
        Disposable subscription = statusLoader.session;
        if (subscription != null) {
            UIHelper.dispose(subscription);
        }
        // The old loader is reset before its static reference is dropped, so any code still
        // holding it sees no session and loading set to false.
        statusLoader.session = null;
        statusLoader.loading.set(false);
        FriendsJidLoader.instance = null;
        FriendManager friendManager = FriendManager.getInstance();
        // The translate task is only detached from FriendManager; nothing is called on it here.
        TranslateTask session = friendManager.translateTask;
        friendManager.translateTask = null;
        // All app notifications are cancelled as the last step of logout.
        NotifyManager.cancelAll();
    }

    /**
     * Emits the profile converted from the locally loaded user. The mapper reads the captured jid
     * rather than its argument s, but both carry the same value. When the user cannot be loaded,
     * the mapper returns null, which flatMap reports as an error.
     */
    public static Observable<UserProfile> queryUser(final String jid) {
        return Observable.just(jid)
                .flatMap(new Function<String, ObservableSource<UserProfile>>() {

                    @Override
                    public ObservableSource<UserProfile> apply(String s) throws Exception {
                        User u = androidx.activity.AppHelper.userService().loadUserFromJid(jid);
                        if (u != null) {
                            return Observable.just(UserProfile.convert(u));
                        }
                        return null;
                    }
                });
    }


    @SuppressLint("CheckResult")
    public static void requestActivity(final LifecycleTransformer provider, final ApiCallback<VCProto.ActivityResponse> callback) {
        Observable<VCProto.ActivityResponse> request = ApiProvider.requestActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Here the lifecycle binding is optional. The anchor-list methods below call compose
        // unconditionally, and RxJava's compose rejects a null transformer.
        if (provider != null) {
            request = request.compose(provider);
        }
        // The response and error are handed to onActivityResponse and onActivityError, both of
        // which ignore a null callback.
        request.subscribe(response -> onActivityResponse(callback, response),
                        throwable -> onActivityError(callback, throwable),
                        Functions.EMPTY_ACTION);
    }

    /**
     * Sends the country code as language and always sends pageSize. pageKey and pageIndex are
     * added only when last is non-empty. Example: last "" gives {language, pageSize}, while last
     * "k1" with lastScore 40 also adds pageKey k1 and pageIndex 40. Every response reaches
     * onSuccess. The status is read but not checked. The provider and the callback must be
     * non-null.
     */
    @SuppressLint("CheckResult")
    public static void requestAnchorListHot(final LifecycleTransformer provider, String countryCode, String last, int lastScore, int pageSize, final ApiCallback<VCProto.AnchorListHotResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("language", countryCode);
        if (!TextUtils.isEmpty(last)) {
            params.put("pageKey", last);
            params.put("pageIndex", lastScore);
        }
        params.put("pageSize", pageSize);

        ApiProvider.requestAnchorListHot(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(new Consumer<VCProto.AnchorListHotResponse>() {
                    @Override
                    public void accept(VCProto.AnchorListHotResponse response) throws Exception {
                        int status = response.status;
                        callback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Same paging rules as requestAnchorListHot for the new-anchor list. Every response goes to
     * onSuccess without any status check, and the provider and the callback must be non-null.
     */
    @SuppressLint("CheckResult")
    public static void requestAnchorListNew(final LifecycleTransformer provider, String countryCode, String last, int lastScore, int pageSize, final ApiCallback<VCProto.AnchorListNewResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("language", countryCode);
        if (!TextUtils.isEmpty(last)) {
            params.put("pageKey", last);
            params.put("pageIndex", lastScore);
        }
        params.put("pageSize", pageSize);

        ApiProvider.requestAnchorListNew(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(new Consumer<VCProto.AnchorListNewResponse>() {
                    @Override
                    public void accept(VCProto.AnchorListNewResponse response) throws Exception {
                        callback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Fetches anchor status for the given jids through ApiExecutor with the typed transformer. The
     * consumer gets the list, and an error is only logged, so the consumer never hears about a
     * failure.
     */
    public static void requestAnchorStatusByJids(LifecycleTransformer<List<AnchorInfo>> provider, List<String> jids, Consumer<List<AnchorInfo>> consumer) {
        ApiExecutor.execute(androidx.activity.AppHelper.anchorService().getAnchorStatus(jids), provider, consumer, throwable -> ImageLoader.logError(throwable));
    }

    /**
     * Passes the role name to requestUserAutoGreet. Unlike most handlers here, onFail receives
     * getMessage, which can be null, instead of toString.
     */
    public static void requestAutoGreetList(final LifecycleTransformer provider, String roleName, final ApiCallback<VCProto.UserAutoGreetResponse> callback) {
        ApiProvider.requestUserAutoGreet(roleName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider)
                .subscribe(new Consumer<VCProto.UserAutoGreetResponse>() {

                    @Override
                    public void accept(VCProto.UserAutoGreetResponse response) throws Exception {
                        if (callback != null)
                            callback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null)
                            callback.onFail(throwable.getMessage());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Delivers the blocked users from blockService().getBlockList through handleObservable.
     */
    public static void requestBlockList(final LifecycleTransformer lifecycleTransformer, final ApiCallback<List<User>> callback) {
        handleObservable(androidx.activity.AppHelper.blockService().getBlockList(), lifecycleTransformer, callback);
    }

    /**
     * Sends the new price as videoChatPrice. Every response reaches onSuccess without a status
     * check, and the lifecycle transformer must be non-null for compose.
     */
    public static void requestChangeGoddessVideoChatPrice(final LifecycleTransformer lifecycleTransformer, int price, final ApiCallback<VeegoProto.ChangeGoddessVideoChatPriceResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("videoChatPrice", price);
        ApiProvider.requestChangeGoddessVideoChatPrice(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer)
                .subscribe(new Consumer<VeegoProto.ChangeGoddessVideoChatPriceResponse>() {
                    @Override
                    public void accept(VeegoProto.ChangeGoddessVideoChatPriceResponse response) throws Exception {
                        callback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * An empty jid makes requestUser return the locally held current user instead of loading one
     * by jid.
     */
    public static void requestCurrentUser(LifecycleTransformer provider, ApiCallback<User> callback) {
        requestUser(provider, "", callback);
    }

    /**
     * Passes the own jid, so the lookup goes through userService().loadUserFromJid instead of
     * currentUser().
     */
    public static void requestCurrentUserFromServer(LifecycleTransformer provider, ApiCallback<User> callback) {
        requestUser(provider, AppSession.getMyJid(), callback);
    }

    /**
     * All jids go under targetJid in a single request. No lifecycle binding is applied, so the
     * request keeps running until it finishes, and the callback must be non-null.
     */
    public static void requestDeleteFriends(String[] jids, final ApiCallback<VeegoProto.UnFriendResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("targetJid", jids);

        ApiProvider.unFriendRequest(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VeegoProto.UnFriendResponse>() {
                    @Override
                    public void accept(VeegoProto.UnFriendResponse response) throws Exception {
                        callback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Selects follow or unfollow through getFollowCompletable and reports the result through
     * handleCompletable.
     */
    public static void requestFollow(boolean isFollow, LifecycleTransformer lifecycleTransformer, String userId, ApiCallback<Void> callback) {
        handleCompletable(lifecycleTransformer, getFollowCompletable(isFollow, userId), callback);
    }

    /**
     * Runs in two stages: first a page of the following list, then getAnchorStatus for that page's
     * jids. The map step writes last and hasMore into the per-call result object before the status
     * request runs. The status list is attached on the main thread. A null list or any error from
     * either stage gives onFail with an empty string.
     */
    public static void requestFollowAnchorJids(LifecycleTransformer lifecycleTransformer, int lastIndex, int pageSize, final ApiCallback<AnchorListInfo> callback) {
        final AnchorListInfo result = new AnchorListInfo();
        Observable<FollowListResponse> followListObservable = getFollowListObservable(true, lastIndex, pageSize);
        Function<FollowListResponse, List<String>> jidMapper = new Function<FollowListResponse, List<String>>() {
            @Override
            public List<String> apply(FollowListResponse response) throws Exception {
                result.setLast(response.last);
                result.setHasMore(response.hasMore);
                ArrayList<String> jids = new ArrayList<>();
                List<FollowListResponse.FollowEntry> followEntries = response.entries;
                // The jids keep the server's entry order and are passed as they are to
                // getAnchorStatus.
                for (int i = 0; i < followEntries.size(); i++) {
                    jids.add(followEntries.get(i).jid);
                }
                return jids;
            }
        };
        new ObservableMap<>(followListObservable, jidMapper)
                .flatMap(new Function<List<String>, Observable<List<AnchorInfo>>>() {
                    @Override
                    public Observable<List<AnchorInfo>> apply(List<String> strings) throws Exception {
                        return androidx.activity.AppHelper.anchorService().getAnchorStatus(strings);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer)
                .subscribe(new Consumer<List<AnchorInfo>>() {
                               @Override
                               public void accept(List<AnchorInfo> anchorInfos) throws Exception {
                                   if (callback != null) {
                                       if (anchorInfos != null) {
                                           result.setList(anchorInfos);
                                           callback.onSuccess(result);
                                       } else {
                                           callback.onFail("");
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (callback != null)
                                    callback.onFail("");
                            }
                        }, Functions.EMPTY_ACTION);
    }

    /**
     * Delivers whatever getFollowCount emits through handleObservable, without any conversion.
     */
    public static void requestFollowCount(LifecycleTransformer lifecycleTransformer, ApiCallback<follow.ImageLoader> callback) {
        handleObservable(androidx.activity.AppHelper.anchorService().getFollowCount(),
                lifecycleTransformer,
                callback);
    }

    /**
     * Calls getFollowListObservable with false, which selects getFollowerList, and builds the
     * VipUser page through handleFollowList.
     */
    public static void requestFollowerList(LifecycleTransformer lifecycleTransformer, int lastIndex, int pageSize, ApiCallback<FollowListInfo> callback) {
        handleFollowList(getFollowListObservable(false, lastIndex, pageSize),
                lifecycleTransformer,
                callback);
    }

    /**
     * indexes must hold at least one element. indexes[0] is read now as the cursor and overwritten
     * with the server's last value when the page arrives.
     */
    public static void requestFollowingAnchors(LifecycleTransformer lifecycleTransformer, int[] indexes, int pageSize, ApiCallback<List<UserEntry>> callback) {
        handleFollowAnchors(getFollowListObservable(true, indexes[0], pageSize),
                lifecycleTransformer,
                indexes,
                callback);
    }

    /**
     * Calls getFollowListObservable with true, which selects getFollowingList, and builds the page
     * through handleFollowList.
     */
    public static void requestFollowingList(LifecycleTransformer lifecycleTransformer, int lastIndex, int pageSize, final ApiCallback<FollowListInfo> callback) {
        handleFollowList(getFollowListObservable(true, lastIndex, pageSize),
                lifecycleTransformer,
                callback);
    }

    /**
     * Sends the target jid, the accept flag, the source and the session id in one request. It
     * returns the subscription so the caller can cancel it. The callback must be non-null.
     */
    public static Disposable requestFriendHandle(LifecycleTransformer provider, String jid, boolean friendly, String source, String sessionId, final ApiCallback<VeegoProto.HandleFriendResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("targetJid", jid);
        params.put("accept", friendly);
        params.put("source", source);
        params.put("sessionId", sessionId);
        Observable<VeegoProto.HandleFriendResponse> store = ApiProvider.handleFriendRequest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return store.subscribe(new Consumer<VeegoProto.HandleFriendResponse>() {
                    @Override
                    public void accept(VeegoProto.HandleFriendResponse response) throws Exception {
                        callback.onSuccess(response);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                },
                Functions.EMPTY_ACTION);
    }

    /**
     * The reason text is sent under the key sessionId. On success the callback runs first, and
     * then a secondary Single is started from EventDispatcher, ApiMappers and the two result
     * consumers. Its subscription is not returned, so disposing the returned Disposable cancels
     * only the invite request, not the task started after it.
     */
    public static Disposable requestFriendInvite(final String targetJid, String source, String reason, final ApiCallback<VeegoProto.FriendRequestResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("targetJid", targetJid);
        params.put("source", source);
        params.put("sessionId", reason);

        Observable<VeegoProto.FriendRequestResponse> inviteRequest = ApiProvider.friendInvite(params);
        return ApiExecutor.execute(inviteRequest, new Consumer<VeegoProto.FriendRequestResponse>() {
            @Override
            public void accept(VeegoProto.FriendRequestResponse response) throws Exception {
                if (callback != null) {
                    callback.onSuccess(response);
                }
                ChatManager.getInstance().getMessageSenderFactory();
                // This secondary task is created only after an invite succeeds, and the invited
                // jid is passed to it.
                Single loadTask = new SingleCreate<>(new EventDispatcher(targetJid, 7));
                ApiMappers resultMapper = new ApiMappers(4);
                Single loadResult = new SingleMap<>(loadTask, resultMapper)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                loadResult.subscribe(new ConsumerSingleObserver<>(new com.facebook.PairingStreamCallbacks(14), new ErrorHandlers(11)));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onFail(throwable.toString());
                }
            }
        });
    }

    public static void requestFriendRelative(LifecycleTransformer provider, String jid, final ApiCallback<VeegoProto.FriendRelativeResponse> callback, int action) {
        RequestParams params = new RequestParams();
        params.put("targetJid", jid);
        params.put("action", action);
        ApiProvider.friendRelativeRequest(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VeegoProto.FriendRelativeResponse>() {
            @Override
            public void accept(VeegoProto.FriendRelativeResponse response) throws Exception {
                callback.onSuccess(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFail(throwable.toString());
            }
        }, Functions.EMPTY_ACTION);
    }

    /**
     * Builds this chain: friends request, then filterFriendsResponse, then the lifecycle
     * transformer, then wrapping in FriendListCache, running io to main thread. last is sent as
     * pageJid, the cursor. Example: a page of 20 with 3 blocked friends reaches the callback with
     * 17 cards. The transformer must be non-null because compose rejects null.
     */
    public static Disposable requestFriendsList(LifecycleTransformer provider, String last, int pageSize, final ApiCallback<FriendListCache> callback) {
        RequestParams params = new RequestParams();
        params.put("pageJid", last);
        params.put("pageSize", pageSize);

        Observable<VeegoProto.GetAllFriendsListResponse> friendsRequest = ApiProvider.requestGetAllFriendsList(params);
        Observable<VeegoProto.GetAllFriendsListResponse> filteredRequest =
                new ObservableMap<>(friendsRequest, ApiHelper::filterFriendsResponse).compose(provider);
        Observable<FriendListCache> friendListResponseCache = filteredRequest
                .flatMap(ApiHelper::createFriendListCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return friendListResponseCache.subscribe(callback::onSuccess,
                throwable -> onFriendsListError(callback, throwable),
                Functions.EMPTY_ACTION);
    }

    /**
     * Same chain as requestFriendsList, except that loadAccountInfo adds a second request for the
     * page's jids before the cache reaches the callback. When the page is empty that second
     * request is skipped.
     */
    public static Disposable requestFriendsListWithAccountInfo(LifecycleTransformer provider, String last, int pageSize, final ApiCallback<FriendListCache> callback) {
        RequestParams params = new RequestParams();
        params.put("pageJid", last);
        params.put("pageSize", pageSize);

        Observable<VeegoProto.GetAllFriendsListResponse> friendsRequest = ApiProvider.requestGetAllFriendsList(params);
        Observable<VeegoProto.GetAllFriendsListResponse> filteredRequest =
                new ObservableMap<>(friendsRequest, ApiHelper::filterFriendsResponseWithAccount).compose(provider);
        Observable<FriendListCache> friendListResponseCache = filteredRequest
                .flatMap(ApiHelper::loadAccountInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return friendListResponseCache
                .subscribe(
                        callback::onSuccess,
                        throwable -> onAccountInfoError(callback, throwable),
                        Functions.EMPTY_ACTION);
    }

    /**
     * Uses the same paging rule as the anchor lists: pageKey and pageIndex are sent only with a
     * non-empty last. Every response reaches onSuccess, and no lifecycle binding is applied.
     */
    public static void requestGoddlessList(LifecycleTransformer provider, String countryCode, String last, int pageIndex, int pageSize, final ApiCallback<VeegoProto.GetGoddessResponse> callback) {
        RequestParams params = new RequestParams();
        params.put("language", countryCode);
        if (!TextUtils.isEmpty(last)) {
            params.put("pageKey", last);
            params.put("pageIndex", pageIndex);
        }
        params.put("pageSize", pageSize);

        ApiProvider.requestGoddessList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VeegoProto.GetGoddessResponse>() {

                    @Override
                    public void accept(VeegoProto.GetGoddessResponse response) throws Exception {
                        response.toString();
                        callback.onSuccess(response);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.toString();
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Returns the request unscheduled and unsubscribed, so the caller chooses the threads and owns
     * the subscription.
     */
    public static Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(String countryCode) {
        RequestParams params = new RequestParams();
        params.put("language", countryCode);
        return ApiProvider.requestMsgAutoGreetList(params);
    }

    /**
     * Raw stream version of the auto-greet reply request. The session id again travels as msgType,
     * and the caller must subscribe and schedule it.
     */
    @SuppressLint("CheckResult")
    public static Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(String jid, String sessionId) {
        RequestParams params = new RequestParams();
        params.put("msgType", sessionId);
        params.put("jid", jid);
        return ApiProvider.requestMsgAutoGreetReply(params);
    }

    /**
     * Loads the paid users recorded for the own jid and delivers the list through
     * handleObservable.
     */
    public static void requestPaidUsers(LifecycleTransformer lifecycleTransformer, ApiCallback<List<InputValidator>> callback) {
        handleObservable(androidx.activity.AppHelper.anchorService().getPaidUsers(AppSession.getMyJid()), lifecycleTransformer, callback);
    }

    /**
     * The parameters are sent under other keys: jid as openId, language as phone, and countryCode
     * as token. The lifecycle binding is applied only when a provider is given.
     */
    public static void requestPhoneBinding(LifecycleTransformer provider, ApiCallback<VCProto.PhoneBindingResponse> callback, String jid, String language, String countryCode) {
        RequestParams params = RequestParams.create();
        params.put("openId", jid);
        params.put("phone", language);
        params.put("token", countryCode);

        Observable<VCProto.PhoneBindingResponse> request = ApiProvider.requestPhoneBinding(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (provider != null) {
            request = request.compose(provider);
        }
        request.subscribe(response -> onPhoneBindingResponse(callback, response),
                        throwable -> onPhoneBindingError(callback, throwable),
                        Functions.EMPTY_ACTION
                );

    }

    /**
     * Delivers the private video list that getAnchorVideo returns for userId.
     */
    public static void requestPrivateVideos(String userId, LifecycleTransformer lifycycleProvider, ApiCallback<List<AnchorVideoInfo>> callback) {
        handleObservable(
                androidx.activity.AppHelper.anchorService().getAnchorVideo(userId),
                lifycycleProvider,
                callback
        );
    }

    /**
     * Loads the hide strategies stored for the own jid, which updateProfileList writes back.
     */
    public static void requestProfileList(LifecycleTransformer lifecycleTransformer, ApiCallback<List<HideStrategy>> callback) {
        handleObservable(
                androidx.activity.AppHelper.anchorService().getAnchorHideType(AppSession.getMyJid()),
                lifecycleTransformer,
                callback
        );
    }

    /**
     * Zips a game token with a server string into Pair(token, server). If the server request
     * fails, the stream switches to requestGameServerForceUpdate for the same name. A failure in
     * the token request or in the fallback fails the whole call with toString text.
     */
    public static void requestStartGameInfo(
            LifecycleTransformer lifecycleTransformer,
            final ApiCallback<Pair<String, String>> callback,
            final String name
    ) {
        Observable<VCProto.GameTokenResponse> tokenRequest = ApiProvider.requestGameToken(null);
        Function<VCProto.GameTokenResponse, String> tokenMapper = new Function<VCProto.GameTokenResponse, String>() {
            @Override
            public String apply(VCProto.GameTokenResponse response) throws Exception {
                return response.gameToken;
            }
        };
        Observable<String> tokenStore = new ObservableMap<>(tokenRequest, tokenMapper);
        Observable<String> serverRequest = ApiProvider.requestGameServer(name);
        Function<Throwable, ObservableSource<? extends String>> serverFallback = new Function<Throwable, ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> apply(Throwable throwable) throws Exception {
                return ApiProvider.requestGameServerForceUpdate(name);
            }
        };
        // zip emits only once both sides have produced a value, pairing the first token with the
        // first server string.
        Observable.zip(tokenStore, serverRequest.onErrorResumeNext(serverFallback), new BiFunction<String, String, Pair<String, String>>() {
                    @Override
                    public Pair<String, String> apply(String token, String server) throws Exception {
                        return new Pair<>(token, server);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer)
                .subscribe(new Consumer<Pair<String, String>>() {
                    @Override
                    public void accept(Pair<String, String> pair) throws Exception {
                        callback.onSuccess(pair);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onFail(throwable.toString());
                    }
                }, Functions.EMPTY_ACTION);
    }

    public static void requestTotalAnchorJids(LifecycleTransformer provider, AnchorType type, ApiCallback<List<AnchorInfo>> callback) {
        // Uses an empty gender filter, so the request carries no gender filter value.
        requestTotalAnchorJids(provider, type, "", callback);
    }

    public static void requestTotalAnchorJids(
            final LifecycleTransformer provider,
            final AnchorType type,
            final String genderFilterType,
            final ApiCallback<List<AnchorInfo>> callback) {
        // Requests the anchor list for this type, the own jid and the filter, and delivers it
        // through handleObservable.
        Observable<List<AnchorInfo>> request = androidx.activity.AppHelper.anchorService().getAnchorList(type, AppSession.getMyJid(), genderFilterType);
        handleObservable(request, provider, callback);
    }

    /**
     * userJid must be non-null, since Observable.just rejects null; pass "" to get the current
     * user, as requestCurrentUser does. A non-empty jid is loaded through loadUserFromJid. The
     * lookup runs through ApiExecutor bound to the provider. A null user gives onFail("user =
     * null") and an error gives its message text.
     */
    public static void requestUser(LifecycleTransformer provider, String userJid, final ApiCallback<User> callback) {
        Observable<String> jidSource = Observable.just(userJid);
        Function<String, User> userMapper = new Function<String, User>() {
            @Override
            public User apply(String userJid) throws Exception {
                if (TextUtils.isEmpty(userJid)) {
                    return androidx.activity.AppHelper.currentUser();
                } else {
                    return androidx.activity.AppHelper.userService().loadUserFromJid(userJid);
                }
            }
        };
        ApiExecutor.execute(new ObservableMap<>(jidSource, userMapper), provider, new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        Objects.toString(user);
                        if (callback != null) {
                            if (user != null) {
                                callback.onSuccess(user);
                            } else {
                                callback.onFail("user = null");
                            }
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        if (callback != null) {
                            callback.onFail(String.valueOf(throwable.getMessage()));
                        }
                    }
                });
    }

    /**
     * Sends the device id and the current locale's toString form, such as en_US, to getWorkReport,
     * and delivers the list through handleObservable.
     */
    public static void requestWorkReport(LifecycleTransformer lifecycleTransformer, ApiCallback<List<WorkReport>> callback) {
        AnchorService service = androidx.activity.AppHelper.anchorService();
        String deviceId = DensityUtils.getDeviceId();
        App app = App.instance;
        handleObservable(
                service.getWorkReport(deviceId, LocaleSetter.get().getLocale().toString()),
                lifecycleTransformer,
                callback
        );
    }

    /**
     * Fire-and-forget: completion is ignored and errors go to a RelationStreamCallbacks handler.
     * No caller callback is involved, and no Disposable is returned.
     */
    public static void sendCallbackReply(String sourceLog, String sourceKey, boolean follow, String message) {
        ApiExecutor.execute(androidx.activity.AppHelper.anchorService().sendCallbackReply(sourceLog, sourceKey, follow, message),
                new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                },
                new com.facebook.RelationStreamCallbacks(12));
    }

    /**
     * Differs from blockUser in two ways. Only the video-history refresh broadcast is sent, with
     * no conversation delete. The refresh and the broadcast also happen before the caller's
     * callback, instead of after it. A failure is only forwarded.
     */
    public static void unblockUser(final LifecycleTransformer provider, final String jid, final ApiCallback<Void> callback) {
        handleCompletable(provider, androidx.activity.AppHelper.blockService().unblockUser(jid), new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                FriendsJidLoader.getInstance().refresh();
                Intent refreshVideoHistory = new Intent("com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
                refreshVideoHistory.putExtra("jid", jid);
                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(refreshVideoHistory);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(String error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }
        });
    }

    /**
     * Runs the Completable from the one-argument updatePrivateVideos through handleCompletable.
     */
    public static void updatePrivateVideos(LifecycleTransformer provider, List<AnchorVideoInfo> videos, ApiCallback<Void> callback) {
        handleCompletable(provider,
                updatePrivateVideos(videos),
                callback
        );
    }

    /**
     * Writes the hide strategies for the own jid and reports success or failure through
     * handleCompletable.
     */
    public static void updateProfileList(LifecycleTransformer lifecycleTransformer, List<HideStrategy> list, ApiCallback<Void> callback) {
        handleCompletable(lifecycleTransformer,
                androidx.activity.AppHelper.anchorService()
                        .setAnchorHideType(AppSession.getMyJid(), list),
                callback
        );
    }

    /**
     * Nothing runs until handleCompletable subscribes. At that point the device country is copied
     * onto the current user and the user is pushed.
     */
    public static void updateUser(LifecycleTransformer provider, ApiCallback<Void> callback) {
        handleCompletable(provider,
                updateUser(),
                callback);
    }

    /**
     * Uploads the file with the progress listener and delivers the resulting MessageDraft through
     * handleObservable.
     */
    public static void uploadFile(File file, LifecycleTransformer lifecycleTransformer, ApiCallback<MessageDraft> callback, UploadProgressListener options) {
        handleObservable(
                uploadFile(file, options),
                lifecycleTransformer,
                callback
        );
    }

    /**
     * Same lookup rules as the lifecycle version of requestUser, including the non-null jid
     * requirement. The Disposable is returned instead of binding to a transformer.
     */
    public static Disposable requestUser(String userJid, final ApiCallback<User> callback) {
        Observable<String> jidSource = Observable.just(userJid);
        Function<String, User> userMapper = new Function<String, User>() {
            @Override
            public User apply(String userJid) throws Exception {
                if (TextUtils.isEmpty(userJid)) {
                    return androidx.activity.AppHelper.currentUser();
                } else {
                    return androidx.activity.AppHelper.userService().loadUserFromJid(userJid);
                }
            }
        };
        return ApiExecutor.execute(new ObservableMap<>(jidSource, userMapper), new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                Objects.toString(user);
                if (callback != null) {
                    if (user != null) {
                        callback.onSuccess(user);
                    } else {
                        callback.onFail("user = null");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.getMessage();
                if (callback != null) {
                    callback.onFail(String.valueOf(throwable.getMessage()));
                }
            }
        });
    }

    /**
     * Returns the service's Completable unsubscribed; the caller decides when it runs.
     */
    public static Completable updatePrivateVideos(List<AnchorVideoInfo> videos) {
        return androidx.activity.AppHelper.anchorService().updateAnchorVideo(videos);
    }

    /**
     * Builds the chain lazily: configureUser runs on subscription and its placeholder value then
     * triggers doPushUser, so the device country is set just before the push.
     */
    public static Completable updateUser() {
        SingleCreate<Object> userSingle = new SingleCreate<>(ApiHelper::configureUser);
        return new SingleFlatMapCompletable<>(userSingle, ApiHelper::doPushUser);
    }

    /**
     * Calls uploadFile2 with the listener and null as the third argument, and returns the stream
     * unsubscribed.
     */
    public static Observable<MessageDraft> uploadFile(File file, UploadProgressListener options) {
        return androidx.activity.AppHelper.uploadService().uploadFile2(file, options, null);
    }
}
