/*
 * Keeps one app-wide copy of the signed-in user's session state: main configuration, the veegoInfo
 * response, user and account info and the user profile, plus sets of listeners told when these
 * change. Cached responses are read back from ResponseCache in the constructor, so values exist
 * before the network answers. loginCallback starts the flow: it loads main info, and every main
 * info result reschedules itself on the main-thread handler, so refreshes repeat for the life of
 * the process. Readers get deep copies through mergeMessage. Listener sets are guarded by the
 * instance lock, and static helpers answer avatar, jid and flag queries from the shared instance.
 */
package account;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.mine.edit.CompleteProfileActivity;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.LocaleSetter;
import com.pelvario.live.chat.utility.RandomUtils;
import com.pelvario.live.chat.utility.ResponseCache;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableCreate;

import api.AnchorService;

import executor.ApiExecutor;
import ad.EmptyAction;
import androidx.activity.AppHelper;
import app.attribution.AttributionManager;
import app.callback.ResultDispatcher;
import app.config.ChatConstants;
import app.preferences.ConfigPreferences;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import gift.GiftInfo;
import material.MaterialCategoryTask;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import payment.cache.PaymentChannelManager;
import events.SingleEventTypeFilter;
import events.MatchEventType;
import settings.AppSettings;

/**
 * Registered with ConfigPreferences in the constructor, so changes to stored config keys reach
 * onConfigurationChange.
 */
public final class AppSession implements ConfigPreferences.OnConfigChangeListener {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built session to
     * other threads.
     */
    public static volatile AppSession instance;
    /**
     * Bound to the main looper; it runs mainInfoRefresher, so refresh callbacks always run on the
     * main thread.
     */
    public final Handler handler;
    /**
     * The last main info that was applied, also written to "main_info_cache"; callers wanting a
     * private copy use getMainInfoCopy.
     */
    public VCProto.MainInfoResponse mainInfo;
    public VeegoProto.VeegoInfoResponse veegoInfo;
    /**
     * Replaced only through setUserInfo, which persists it and notifies userInfoListeners.
     */
    public VCProto.UserInfo userInfo;
    public VCProto.AccountInfo accountInfo;
    /**
     * Set to true when loginCallback runs; onConfigurationChange uploads a changed push token only
     * while it is true.
     */
    public final AtomicBoolean loggedIn;
    /**
     * Holds loginCallback from the constructor onward; LinkedHashSet keeps insertion order and
     * ignores an action added twice.
     */
    public final LinkedHashSet loginActions;
    public final LinkedHashSet activities;
    /**
     * The listener sets are changed by synchronized add/remove methods and iterated inside
     * synchronized (this), so changes and notifications never interleave.
     */
    public final LinkedHashSet userInfoListeners;
    public final LinkedHashSet accountChangeListeners;
    /**
     * Run by notifyRoleChanged when a new user info carries a different role.
     */
    public final LinkedHashSet completionCallbacks;
    public final LinkedHashSet mainInfoListeners;
    /**
     * Iterated by setUserProfile, which casts each entry to ProfileChangeListener.
     */
    public final LinkedHashSet failureCallbacks;
    /**
     * Tri-state flags: null means not known yet. The is...Enabled getters read null as false, but
     * requestFreeCall treats null as a reason to ask the server.
     */
    public Boolean freeCallEnabled;
    public Boolean matchEnabled;
    public int pendingCount;
    /**
     * Copied from commonConfig in applyMainInfo; gates openCompleteProfileIfNeeded.
     */
    public boolean completeUserInfoCheck;
    /**
     * Not assigned in this class; openCompleteProfileIfNeeded reads both this and profileStatus.
     */
    public int userRole;
    public int profileStatus;
    public UserProfile userProfile;
    /** Pay errors counted by the payment manager; its config shows a dialog at a trigger count. */
    public int payErrorCount;
    /** Review states of the manual avatar and nickname, from the personal info request. */
    public int avatarUrlStatus;
    public int nickNameStatus;
    /** The prop animation callback waiting on a load; cleared when the animation ends or can't start. */
    public app.chat.image.PropImageLoader.Callback callback;

    public final void setCallback(app.chat.image.PropImageLoader.Callback callback) {
        this.callback = callback;
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from each building one. The first call
     * needs App.instance already set, because the constructor uses its main looper.
     */
    public static final AppSession getInstance() {
        if (instance == null) {
            synchronized (AppSession.class) {
                if (instance == null) {
                    instance = new AppSession();
                }
            }
        }
        return instance;
    }

    /**
     * Reads a copy, so a missing account or missing userAccount gives false rather than an
     * exception.
     */
    public final boolean isPaid() {
        VCProto.AccountInfo accountInfo_copy = getAccountInfoCopy();
        if (accountInfo_copy == null) {
            return false;
        }
        VCProto.UserAccount userAccount = accountInfo_copy.userAccount;
        return userAccount != null ? userAccount.paid : false;
    }

    /**
     * Builds the listener sets before anything can notify them, then restores cached responses and
     * subscribes to events.
     */
    public AppSession() {
        super();
        loggedIn = new AtomicBoolean(false);
        loginActions = new LinkedHashSet();
        activities = new LinkedHashSet();
        userInfoListeners = new LinkedHashSet();
        accountChangeListeners = new LinkedHashSet();
        completionCallbacks = new LinkedHashSet();
        mainInfoListeners = new LinkedHashSet();
        failureCallbacks = new LinkedHashSet();
        handler = new Handler(App.instance.getMainLooper());
        try {
            // Empty or missing bytes leave mainInfo null; a parse failure is logged and also
            // leaves it null, so a bad cache never stops construction.
            byte[] cached= ResponseCache.getInstance().readBytes("main_info_cache");
            if (cached != null && cached.length > 0) mainInfo = VCProto.MainInfoResponse.parseFrom(cached);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            byte[] data = ResponseCache.getInstance().readBytes("veego_info_cache");
            if (data != null && data.length > 0) veegoInfo = VeegoProto.VeegoInfoResponse.parseFrom(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Unlike the other two caches, this one is parsed whenever the bytes are non-null, and
            // any failure is swallowed without logging.
            byte[] cached = ResponseCache.getInstance().readBytes("user_info_cache");
            if (cached != null) userInfo = VCProto.UserInfo.parseFrom(cached);
        } catch (Exception e) {}
        // This happens after the caches are read, so config callbacks can already see restored
        // state.
        ConfigPreferences.getInstance().addOnConfigChangeListener(this);
        // Queues the login work. The set is run from outside this class; adding the action to a
        // LinkedHashSet twice would still leave it there only once.
        loginActions.add(loginCallback);
        // Only chat events of type ReCharge pass the filter, and they arrive on the main thread;
        // AccountChangeHandler gets each one, and errors go to the stack-trace logger.
        ObservableFilter matchEventStream = new ObservableFilter<>(AppHelper.chatEvents().sourceOnMain(), new SingleEventTypeFilter(MatchEventType.ReCharge));
        matchEventStream.subscribe(new AccountChangeHandler(this), new StackTraceLogger(), Functions.EMPTY_ACTION);
    }

    /**
     * Deep copy through mergeMessage: null when no account info is stored, so callers must check
     * for null.
     */
    public final VCProto.AccountInfo getAccountInfoCopy() {
        VCProto.AccountInfo copy = new VCProto.AccountInfo();
        return (VCProto.AccountInfo) mergeMessage(copy, accountInfo);
    }

    /**
     * An equal message is a no-op, so listeners fire only on a real change. The field is assigned
     * before the lock is taken, and each listener gets the new value.
     */
    public final void setAccountInfo(VCProto.AccountInfo value) {
        if (MessageNano.messageNanoEquals(accountInfo, value)) {
            return;
        } else {
            this.accountInfo = value;
            synchronized (this) {
                Iterator iterator = accountChangeListeners.iterator();
                while (iterator.hasNext()) {
                    ((AccountChangeListener)iterator.next()).onChange(accountInfo);
                }
            }
        }
    }

    public final VCProto.UserInfo getUserInfoCopy() {
        VCProto.UserInfo copy = new VCProto.UserInfo();
        return (VCProto.UserInfo) mergeMessage(copy, userInfo);
    }

    /**
     * The null and equality check stops repeated identical updates from rewriting the cache or
     * re-notifying listeners.
     */
    public final void setUserInfo(final VCProto.UserInfo userInfo_arg) {
        if (MessageNano.messageNanoEquals(userInfo, userInfo_arg)) {
            return;
        }
        // Must run before the assignment: notifyRoleChanged compares the incoming role against the
        // user info still stored.
        notifyRoleChanged(userInfo_arg);
        this.userInfo = userInfo_arg;

        ResponseCache responseCache = ResponseCache.getInstance();
        VCProto.UserInfo userInfo = this.userInfo;
        // A null user info is persisted as an empty byte array, which overwrites the previous
        // cached user.
        responseCache.put("user_info_cache", userInfo == null ? new byte[0] : MessageNano.toByteArray(userInfo));
        synchronized (this) {
            Iterator iterator = userInfoListeners.iterator();
            while (iterator.hasNext()) {
                ((UserInfoListener)iterator.next()).onUserInfo(userInfo_arg);
            }
        }
    }

    /**
     * Deep copy of the main info; null when none has been loaded or cached.
     */
    public final VCProto.MainInfoResponse getMainInfoCopy() {
        VCProto.MainInfoResponse copy = new VCProto.MainInfoResponse();
        return (VCProto.MainInfoResponse) mergeMessage(copy, mainInfo);
    }

    public final VeegoProto.VeegoInfoResponse getVeegoInfoCopy() {
        VeegoProto.VeegoInfoResponse copy = new VeegoProto.VeegoInfoResponse();
        return (VeegoProto.VeegoInfoResponse) mergeMessage(copy, veegoInfo);
    }

    /**
     * Runs the completion callbacks only when the given info's role differs from the stored user's
     * role. A null argument or a missing stored user does nothing.
     */
    public final void notifyRoleChanged(VCProto.UserInfo info) {
        if (info == null || userInfo == null || info.role == userInfo.role) return;
        // Callbacks run under the instance lock, so a callback that registers or removes listeners
        // on another thread waits until this loop ends.
        synchronized (this) {
            Iterator iterator = completionCallbacks.iterator();
            while (iterator.hasNext()) {
                CompletionCallback callback = (CompletionCallback)iterator.next();
                callback.onComplete();
            }
        }
    }

    /**
     * Sends two independent requests: main info, whose result always reaches handleMainInfo and
     * therefore the callback, and the veegoInfo request, which only updates the cache and never
     * calls the callback.
     */
    public final void loadMainInfo(@Nullable ResultCallback<VCProto.MainInfoResponse> callback) {
        ApiExecutor.execute(ApiProvider.requestMainInfo(),
                new Consumer() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) o;
                        GiftInfo manager = GiftInfo.getInstance();
                        // Taken before handleMainInfo applies the response, so it holds the
                        // previous main info to compare material categories against.
                        VCProto.MainInfoResponse destination = getMainInfoCopy();
                        try {
                            // Category sync runs only when both the new and the previous responses
                            // have status 1; it runs in the background, its result is discarded,
                            // and any exception is logged so the main info is still applied below.
                            if (response != null && response.status == 1
                                    && destination != null && destination.status == 1) {
                                VCProto.MaterialCategory[] newCategories = response.materialCategories;
                                VCProto.MaterialCategory[] currentCategories = destination.materialCategories;
                                ResultDispatcher resultdispatcher = new ResultDispatcher(manager, 9);
                                ObservableCreate resultwrapper = new ObservableCreate<>(resultdispatcher);
                                MaterialCategoryTask materialcategorytask = new MaterialCategoryTask(manager,
                                        newCategories, currentCategories);
                                ApiExecutor.execute(new ObservableMap<>(resultwrapper, materialcategorytask),
                                        Functions.emptyConsumer(),
                                        new EmptyAction());
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // Called even when the response status is not 1; handleMainInfo then skips
                        // applying it but still reschedules and answers the callback.
                        AppSession.handleMainInfo(AppSession.this, response, callback);
                    }
                }, new EmptyAction() {
                    @Override
                    public final void accept(Throwable it) throws Exception {
                        // On a network error the cached mainInfo, which may be null, is passed on,
                        // so the callback still gets an answer and the refresh timer keeps
                        // running.
                        AppSession.handleMainInfo(AppSession.this, mainInfo, callback);
                    }
                });
        // Only responses with status 1 replace veegoInfo and its cache; errors are dropped, so the
        // old value stays in use.
        ApiExecutor.execute(ApiProvider.requestVeegoInfo(), new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                VeegoProto.VeegoInfoResponse response = (VeegoProto.VeegoInfoResponse) o;
                if (response != null && response.status == 1) {
                    response.toString();
                    veegoInfo = response;
                    ResponseCache responseCache = ResponseCache.getInstance();
                    VeegoProto.VeegoInfoResponse veegoInfoResponse = veegoInfo;
                    responseCache.put("veego_info_cache", veegoInfoResponse == null ? new byte[0] : MessageNano.toByteArray(veegoInfoResponse));
                }
            }
        }, new EmptyAction() {
            @Override
            public final void accept(Throwable h) throws Exception {
                h.toString();
            }
        });
    }

    /**
     * Static helper that both request outcomes share. Applying, updating account info and saving
     * component domains happen only for status 1, but rescheduling and the callback always happen.
     */
    public static final void handleMainInfo(AppSession this_session, VCProto.MainInfoResponse response,
                                            ResultCallback callback) {
        if (response != null && response.status == 1) {
            this_session.applyMainInfo(response);
            this_session.setAccountInfo(response.accountInfo);
            saveComponentInfo(response.componentInfo);
            // The server's default translation setting applies only until the
            // "has_changed_translation" flag is set in preferences.
            if (!ConfigPreferences.getInstance().getBooleanValue("has_changed_translation")) {
                boolean s = response.translationDefaultStatus;
                ConfigPreferences.getInstance().setBoolean("is_open_translate", s);
            }
        }
        // Schedule the next refresh after the server's ttl in minutes, or 120 minutes by default
        this_session.handler.removeCallbacks(this_session.mainInfoRefresher);
        // Example: ttl 30 gives 1,800,000 ms; ttl 0, a negative ttl or a null mainInfo gives 120
        // minutes, which is 7,200,000 ms. The ttl is read from the stored mainInfo, so after a
        // rejected response the previous ttl still applies.
        long delay = TimeUnit.MINUTES
                .toMillis(this_session.mainInfo != null && this_session.mainInfo.ttl > 0
                        ? (long)this_session.mainInfo.ttl : 120);
        this_session.handler.postDelayed(this_session.mainInfoRefresher, delay);
        // The callback receives the raw response, so it must handle null and status values other
        // than 1 itself.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    /**
     * Reloading from here ends in handleMainInfo, which posts this runnable again, making a
     * repeating refresh loop; removeCallbacks before each post keeps at most one pending.
     */
    public final Runnable mainInfoRefresher = new Runnable() {
        @Override
        public final void run() {
            loadMainInfo(null);
        }
    };

    /**
     * False until some main info has been loaded or restored from cache.
     */
    public static final boolean isVipEnabled() {
        VCProto.MainInfoResponse mainInfoResponse = getInstance().mainInfo;
        return mainInfoResponse == null ? false : mainInfoResponse.enableVip;
    }

    /**
     * Flags are written to preferences only for a non-null response, but the field, the cache, the
     * listeners and the client IP below are updated even for null.
     */
    public final void applyMainInfo(VCProto.MainInfoResponse response) {
        if (response != null) {
            ConfigPreferences.getInstance().setBoolean("is_sight", response.sight);
            if (response.veegoTabInfo != null) {
                ConfigPreferences.getInstance().setBoolean("enable_match", response.veegoTabInfo.enableMatch);
                ConfigPreferences.getInstance().setBoolean("enable_discover", response.veegoTabInfo.enableDiscover);
            }
            VCProto.CommonConfig commonConfig = response.commonConfig;
            if (commonConfig != null) completeUserInfoCheck = commonConfig.completeUserInfoCheck;
        }
        // Assigning null clears the session's main info; the cache then gets an empty array, which
        // the constructor skips on the next start.
        mainInfo = response;
        ResponseCache responseCache = ResponseCache.getInstance();
        VCProto.MainInfoResponse mainInfoResponse = mainInfo;
        responseCache.put("main_info_cache", mainInfoResponse == null ? new byte[0]
                : MessageNano.toByteArray(mainInfoResponse));
        // A listener that throws stops the rest of the loop for this update; the exception is
        // logged so applying main info continues.
        synchronized (this) {
            try {
                Iterator iterator = mainInfoListeners.iterator();

                while(iterator.hasNext()) {
                    MainInfoListener mainInfoListener = (MainInfoListener)iterator.next();
                    mainInfoListener.onMainInfo(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing main info passes null as the client IP.
        XMPPCallManager.shared().setClientIP(mainInfo == null ? null : mainInfo.clientIp);
        if (response != null) {
            // Monitor settings change only when the response carries autoReport; otherwise the
            // stored values are left as they were.
            if (response.autoReport != null) {
                ConfigPreferences.getInstance().setString("main_monitor_status", response.autoReport.enable ? "on" : "off");
                ConfigPreferences.getInstance().prefs.edit().putInt("main_monitor_interval", response.autoReport.interval).apply();
                ConfigPreferences.getInstance().prefs.edit().putInt("main_monitor_quality", response.autoReport.quality).apply();
                ConfigPreferences.getInstance().prefs.edit().putInt("main_monitor_firstframe", response.autoReport.firstFrame).apply();
            }
        }
    }

    @NonNull
    public static final String getClientIp() {
        // Never returns null: a missing main info or IP gives an empty string.
        String client = getInstance().mainInfo == null ? null : getInstance().mainInfo.clientIp;
        return client == null ? "" : client;
    }

    /**
     * The login sequence. loggedIn is set first, so a push token that changes while the rest runs
     * is uploaded again by onConfigurationChange.
     */
    public final ActionCallback loginCallback = new ActionCallback() {
        @Override
        public final void run() {
            AppSession this_session = AppSession.this;
            this_session.loggedIn.set(true);
            // Starts the main info refresh loop; handleMainInfo keeps it going from here on.
            this_session.loadMainInfo(null);
            uploadPushToken();
            // Looks up the profile for the user's own jid; UserProfileConsumer gets the result,
            // and ProfileErrorHandler gets any failure.
            Observable source = Observable.just(this_session.getUserInfoCopy().jid);
            UserProfileMapper mapper = new UserProfileMapper();
            ApiExecutor.execute(new ObservableMap<>(source, mapper),
                    new UserProfileConsumer(this_session), new ProfileErrorHandler(this_session));
            UnitPriceManager unitPriceManager = UnitPriceManager.getInstance();
            // getAndSet(true) lets only the first caller that finds the flag false send the unit
            // price request; later callers skip it while the flag stays true.
            if (!unitPriceManager.loading.getAndSet(true)) {
                ApiExecutor.execute(ApiProvider.requestUnitPrice(), new UnitPriceResponseHandler(unitPriceManager),
                        new UnitPriceErrorHandler(unitPriceManager));
            }
            // Payment channels are requested for the currency stored under "gp_currency".
            PaymentChannelManager.getInstance()
                    .requestChannels(null, ConfigPreferences.getInstance().getString("gp_currency"));
            new AttributionManager().requestAttribution("login");
        }
    };

    /**
     * An unknown (null) flag reads as false.
     */
    public final boolean isMatchEnabled() {
        Boolean matchEnabled_copy = matchEnabled;
        return matchEnabled_copy != null ? matchEnabled_copy.booleanValue() : false;
    }

    public final boolean isFreeCallEnabled() {
        Boolean freeCallEnabled_copy = freeCallEnabled;
        return freeCallEnabled_copy != null ? freeCallEnabled_copy.booleanValue() : false;
    }

    /**
     * Returns whether completion is required, and opens the screen only when a context is given; a
     * null ctx still returns true.
     */
    public final boolean openCompleteProfileIfNeeded(Context ctx, @Nullable String source, @Nullable String range) {
        // Example: with the check enabled, role 2 and profileStatus 0 give false; role 2 with
        // profileStatus 1, or any role other than 2 and 3, give true. With the check disabled the
        // result is always false.
        boolean shouldComplete = completeUserInfoCheck && (userRole != 2 && userRole != 3 || profileStatus == 1);

        if (!shouldComplete) {
            return false;
        } else {
            int requestCode = CompleteProfileActivity.DEFAULT_VALUE;
            if (ctx != null) {
                Intent intent = new Intent(ctx, CompleteProfileActivity.class);
                intent.putExtra("source", source);
                intent.putExtra("mode", range);
                ctx.startActivity(intent);
            }

          return true;
        }
    }

    /**
     * Returns 0 when no user info is stored.
     */
    public final int getUserRole() {
        VCProto.UserInfo copy = getUserInfoCopy();
        return copy != null ? copy.role : 0;
    }

    public final String getManagerJid() {
        VCProto.MainInfoResponse info = mainInfo;

        // Empty string when main info or its workInfo is missing.
        return info != null && info.workInfo != null
                ? info.workInfo.managerJid : "";
    }

    public final int getMatchFemalePrice() {
        // Example: match enabled gives 0; match disabled and no veegoInfo gives 5; otherwise it is
        // the server's matchFemalePrice.
        return isMatchEnabled() ? 0 : (veegoInfo == null ? 5 : veegoInfo.matchFemalePrice);
    }

    public final void fetchAccountService(@Nullable ResultCallback callback) {
        // Without user info nothing is sent and the callback is never called.
        if (userInfo == null) return;

        // The target is the current user's own jid, sent as a one-element array.
        RequestParams params = RequestParams.create()
                .put("targetJid", new String[]{userInfo.jid})
                .put("action", Integer.valueOf(ChatConstants.ACCOUNT_ACTION));
        ApiExecutor.execute(ApiProvider.requestAccountService(params),
                new AccountServiceHandler(this, callback), new ErrorCallbackAdapter(callback));
    }

    /**
     * The profile is assigned first, then every entry in failureCallbacks is told; a listener that
     * throws ends the loop, and the exception is logged.
     */
    public final void setUserProfile(UserProfile profile) {
        userProfile = profile;
        synchronized (this) {
            try {
                Iterator iterator = failureCallbacks.iterator();
                while (iterator.hasNext()) {
                    ((ProfileChangeListener) iterator.next()).onProfileChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final synchronized void removeActivity(android.app.Activity activity) {
        activities.remove(activity);
    }

    public final synchronized void removeUserInfoListener(@Nullable UserInfoListener listener) {
        if (listener != null) {
            userInfoListeners.remove(listener);
        }
    }

    /**
     * Null listeners are ignored; adding the same listener twice keeps only one entry, since these
     * are sets.
     */
    public final synchronized void addAccountChangeListener(@Nullable AccountChangeListener listener) {
        if (listener != null) {
            accountChangeListeners.add(listener);
        }
    }

    public final synchronized void removeAccountChangeListener(@Nullable AccountChangeListener listener) {
        if (listener != null) {
            accountChangeListeners.remove(listener);
        }
    }

    public final synchronized void addMainInfoListener(@Nullable MainInfoListener listener) {
        if (listener != null) {
            mainInfoListeners.add(listener);
        }
    }

    public final synchronized void removeMainInfoListener(@Nullable MainInfoListener listener) {
        if (listener != null) mainInfoListeners.remove(listener);
    }

    /**
     * A cached main info with status 1 answers synchronously on the calling thread; otherwise the
     * answer comes later from loadMainInfo.
     */
    public final void obtainMainInfo(@NonNull ResultCallback<VCProto.MainInfoResponse> callback) {
        if (mainInfo != null && mainInfo.status == 1) {
            callback.onResult(mainInfo);
        } else {
            loadMainInfo(callback);
        }
    }

    public final void requestFreeCall() {
        // The request is skipped only when both flags are known and false. Example: freeCall false
        // with match null still sends it.
        if (!(freeCallEnabled != null && !freeCallEnabled.booleanValue()
                && matchEnabled != null && !matchEnabled.booleanValue())) {
            ApiProvider.requestFreeCall()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultDispatcher(this, 19),
                            Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        }
    }

    /**
     * Null-safe: a null jid is not an anchor; otherwise it depends only on the "anchor" prefix.
     */
    public static final boolean isAnchorJid(String jid) {
        String jidstr = jid;
        return jidstr != null && jidstr.startsWith("anchor");
    }

    /**
     * Returns true when no user info is stored, not false.
     */
    public static final boolean isRoleThree() {
        VCProto.UserInfo info = getInstance().userInfo;
        return info == null ? true : info.role == 3;
    }

    @NonNull
    public static final String getMyJid() {
        // Never null: a missing user or jid gives an empty string.
        VCProto.UserInfo userinfo = getInstance().getUserInfoCopy();
        return userinfo == null ? "" : (userinfo.jid == null ? "" : userinfo.jid);
    }

    /**
     * Compares the chat user's entity id with the session's own jid; a null user gives false.
     */
    public static final boolean isCurrentUser(@Nullable User user) {
        return user != null && TextUtils.equals(user.getEntityID(), getMyJid());
    }

    public static final boolean isAnchorAccount() {
        return isAnchorJid(getMyJid());
    }

    public static final boolean isVip() {
        return AccountManager.isVip();
    }

    /**
     * Narrows the gems balance from AccountManager with an int cast.
     */
    public final int getCoinBalance() {
        return (int) AccountManager.getGemsBalance();
    }

    /** True while free messages are left on the account. */
    public final boolean checkFreeQuota() {
        return AccountManager.getFreeMsgsBalance() > 0;
    }

    /**
     * True only when a profile is loaded and its gender value is 2.
     */
    public final boolean isFemaleUser() {
        return userProfile != null && userProfile.getGender() == 2;
    }

    public static final String getNickname(@Nullable UserProfile profile) {
        return profile == null ? "" : profile.getName();
    }

    public static final String getDeviceId() {
        return DensityUtils.getDeviceId();
    }

    /**
     * Null either when no main info is loaded or when it has no match info.
     */
    public static final VCProto.MatchInfo getMatchInfo() {
        if (getInstance().mainInfo == null) return null;
        else return getInstance().mainInfo.matchInfo;
    }

    public static final boolean isSight() {
        return ConfigPreferences.getInstance().getBooleanValue("is_sight");
    }

    @Nullable
    public static final String resolveAvatarUrl(@Nullable UserProfile profile) {
        // The profile's jid decides the rule in resolveAvatar, and its goddess cover URL is the
        // candidate cover image.
        if (profile == null) {
            return null;
        }
        String jid = profile.getJId();
        return resolveAvatar(profile.getGender(), jid, profile.getGoddessCoverUrl(), profile.getAvatarUrl());
    }

    @Nullable
    public static final String resolveCardAvatar(@Nullable VCProto.VCard card, @Nullable String jid) {
        return card == null ? null : resolveAvatar(card.gender, jid, card.coverUrl, card.avatarUrl);
    }

    @Nullable
    public static final String resolveChatUserAvatar(@Nullable User user) {
        return user == null ? null : resolveAvatar(user.getGender(), user.getEntityID(),
                user.getGoddnessUrl(), user.getAvatarURL());
    }

    public static final String resolveAvatar(int gender, String jid, String coverUrl, String avatar) {
        if (TextUtils.equals(jid, getMyJid())) {
            return avatar;
        } else {
            if (UIHelper.isAnchor(jid)) {
                boolean isLegal;
                // Empty covers and covers with any other scheme count as not usable, so the plain
                // avatar is shown instead.
                if (TextUtils.isEmpty(coverUrl) || (!coverUrl.startsWith("http://") && !coverUrl.startsWith("https://"))) {
                    isLegal = false;
                } else {
                    isLegal = true;
                }
                return isLegal ? coverUrl : avatar;
            } else {
                return getRandomAvatarUrl(gender, jid);
            }
        }
    }

    /**
     * Chooses a stock avatar list by gender, then an index from the jid, so the same jid keeps
     * getting the same image.
     */
    public static final String getRandomAvatarUrl(int gender, String jid) {
        List colleciton;
        boolean isMale = gender != 2;
        // Server-sent lists are used only when both the male and the female list are non-empty;
        // otherwise both genders fall back to the bundled resource arrays.
        if (getInstance().getVeegoInfoCopy() != null) {
            if (getInstance().getVeegoInfoCopy().maleAvatarUrls != null
                    && getInstance().getVeegoInfoCopy().maleAvatarUrls.length > 0
                    && getInstance().getVeegoInfoCopy().femaleAvatarUrls != null
                    && getInstance().getVeegoInfoCopy().femaleAvatarUrls.length > 0) {
                // Any gender value other than 2 uses the male list.
                String[] data = isMale ? getInstance().getVeegoInfoCopy().maleAvatarUrls : getInstance().getVeegoInfoCopy().femaleAvatarUrls;
                colleciton = Arrays.asList(data);
            } else {
                Resources res = App.instance.getResources();
                int baseId = isMale ? R.array.male_head_urls : R.array.female_head_urls;
                colleciton = Arrays.asList(res.getStringArray(baseId));
            }
        } else {
            Resources res = App.instance.getResources();
            int baseId = isMale ? R.array.male_head_urls : R.array.female_head_urls;
            colleciton = Arrays.asList(res.getStringArray(baseId));
        }
        // The user part of the jid lies between '_' and '@'; its last digit picks the avatar, otherwise a random one
        String uid = "";
        if (jid != null) {
            // Without an underscore indexOf returns -1, so the start becomes 0 and fails the check
            // below, leaving uid empty.
            int cropped_uid_beginIdx = (jid.indexOf("_") + 1);
            int cropped_uid_endIdx = jid.indexOf("@");
            if (cropped_uid_beginIdx > 0 && cropped_uid_endIdx > cropped_uid_beginIdx) {
                uid = jid.substring(cropped_uid_beginIdx, cropped_uid_endIdx);
            }
        }
        int index;
        // Example: jid "x_1237@h" gives uid "1237", last digit 7, so the index is 7 % 5 = 2, the
        // third entry. A last character that is not a digit, or an empty uid, uses a random index
        // instead.
        if (uid.length() > 0 && (index = (int)uid.charAt(uid.length() - 1) - '0') >= 0 && index <= 9) {
            index %= 5;
        } else {
            index = RandomUtils.randomInt(0, 5);
        }
        // Returns null when the chosen list has no entry at that index.
        return colleciton.size() > index ? (String) colleciton.get(index) : null;
    }

    /**
     * Copies each server domain and node into AppSettings under fixed keys; a null info leaves the
     * existing settings untouched.
     */
    public static final void saveComponentInfo(VCProto.ComponentInfo info) {
        Bundle bundle;
        if (info == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            bundle.putString("xmpp_video_service", info.hubDomain);
            bundle.putString("xmpp_push_service", info.pushDomain);
            bundle.putString("xmpp_follow_service", info.followDomain);
            bundle.putString("xmpp_report_service", info.reportDomain);
            bundle.putString("xmpp_upload_service", info.uploadDomain);
            bundle.putString("xmpp_help_service", info.helpDomain);
            bundle.putString("xmpp_anchorlist_service", info.anchorlistDomain);
            bundle.putString("xmpp_anchorvideo_service",info.anchorvideoDomain);
            bundle.putString("xmpp_pubsub_service", info.centerPubsubDomain);
            bundle.putString("xmpp_pubsub_node", info.helpNode);
            bundle.putString("xmpp_gift_service", info.giftDomain);
            bundle.putString("xmpp_ejabberd_upload_service", info.uploadEjabberdFileDomain);
            bundle.putString("xmpp_pay_help_service", info.payHelpDomain);
            bundle.putString("xmpp_user_list_service", info.userListDomain);
            bundle.putString("xmpp_trumpet_node", info.trumpetNode);
            bundle.putString("xmpp_match_service", info.matchDomain);
            // This key reuses hubDomain, so it always holds the same value as
            // "xmpp_video_service".
            bundle.putString("xmpp_match_video_service",info.hubDomain);
        }
        if(bundle == null) {
            return;
        } else {
            AppSettings.settings.putAll(bundle);
        }
    }

    public static final void uploadPushToken() {
        // Does nothing until a push token has been stored.
        if (TextUtils.isEmpty(ConfigPreferences.getInstance().getString("fcm_push_token"))) return;
        AnchorService pushApi = AppHelper.anchorService();
        String token = ConfigPreferences.getInstance().getString("fcm_push_token");
        App app = App.instance;
        String density = DensityUtils.density;
        // Sends the token with the current locale, the package name and a fixed value of 15.
        pushApi.enablePush(token,
                        LocaleSetter.getInstance().getLocale().toString(),
                        "com.pelvario.live.chat",
                        15)

            .subscribe( new Action() {
                @Override public final void run() throws Exception {}
            }, new Consumer() {
                @Override public final void accept(Object throwable) throws Exception {
                    Throwable error = (Throwable) throwable;
                }
            });
    }

    @Override
    public final void onConfigurationChange(@NonNull ConfigPreferences.ConfigKey<?> key) {
        // A token that arrives before login is not sent here; loginCallback uploads it after
        // login.
        if (key.matches("fcm_push_token") && loggedIn.get()) {
            uploadPushToken();
        }

    }

    /**
     * Deep copy: the source is serialized and merged into a fresh destination, so callers can
     * change the result freely. A null source returns null, and a serialization failure returns
     * the source itself, not a copy.
     */
    @Nullable
    public static MessageNano mergeMessage(@NonNull ParcelableMessageNano destination, ParcelableMessageNano source) {
        if (source != null) {
            try {
                return MessageNano.mergeFrom(destination, MessageNano.toByteArray(source));
            } catch (IOException e) {
                e.printStackTrace();
                return source;
            }
        }
        return source;
    }

    /**
     * Returns 0 when no main info is loaded.
     */
    public static long getServerTime() {
        VCProto.MainInfoResponse response = getInstance().mainInfo;
        return response == null ? 0L : response.serverTime;
    }
}
