/*
 * Signs the user into the chat service, either with stored credentials or through a fresh login
 * request. autoLogin picks the path: a valid stored user with role 3 goes through login, and any
 * other case goes through loginWithParams. If a different chat user is signed in, login first
 * clears session and payment state and logs that user out, then calls loginChat whether or not the
 * logout succeeds. loginChat performs the XMPP login. On success it pushes the user, runs each
 * callback in AppSession.loginActions, notifies the caller, and refreshes the friend, history,
 * translation and quick-reply state.
 */
package app.login;

import android.text.TextUtils;

import co.weldania.core.dao.User;

import com.google.gson.Gson;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.CallbackAcceptor;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Iterator;
import java.util.Objects;

import app.callback.FallbackListener;
import app.callback.TransportCallback;
import app.friends.VideoHistoryLoader;
import app.peldario.PeldaRioInfo;
import app.peldario.QuickReplyList;
import app.peldario.QuickReplyStorage;
import app.preferences.ConfigPreferences;
import executor.ApiExecutor;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleCreate;
import friend.FriendManager;
import io.reactivex.internal.functions.Functions;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.friends.FriendsJidLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.result.ResultMapper;
import payment.cache.PaymentChannelManager;
import io.reactivex.schedulers.Schedulers;
import account.ActionCallback;
import account.AppSession;
import io.reactivex.Observable;
import translate.task.TranslateTask;

public final class VideoChatLogin {

    /**
     * activity may be null, and the request then runs unbound from any lifecycle; listener may
     * also be null, and then neither success nor failure is reported to the caller.
     */
    public static void loginChat(
            final MiVideoChatActivity activity, final String jid, final String token,
            final ApiCallback<Void> listener) {

        final LifecycleTransformer context;
        if (activity == null) {
            context = null;
        } else {
            context = activity.bindUntilDestroy();
        }
        ApiHelper.loginXMPP(context, jid, token,
                new ApiCallback() {

                    @Override
                    public final void onFail(String msg) {
                        // A failure only reaches the caller; none of the success-side refreshes
                        // run.
                        if (listener != null) {
                            listener.onFail(msg);
                        }
                    }

                    @Override
                    public final void onSuccess(Object arg) {
                        // Without a current user the push is skipped, but all remaining success
                        // steps still run.
                        User user = androidx.activity.AppHelper
                                .currentUser();
                        if (user != null) {
                            // The push is a Completable built from a Single over
                            // FallbackListener(user, 19) and flat-mapped into
                            // ApiHelper::doPushUser; its completion is ignored and errors go to
                            // ErrorLogConsumer.
                            ApiExecutor.execute(
                                    new SingleFlatMapCompletable<>(new SingleCreate<>(
                                            new FallbackListener(user, 19)),
                                            ApiHelper::doPushUser),
                                    new EmptyRunnable(), new ErrorLogConsumer());
                        }

                        // Notify every registered listener that the chat login finished
                        AppSession appSession = AppSession.getInstance();
                        // The actions run while the AppSession monitor is held and before the
                        // caller's onSuccess, so code synchronized on the same instance waits
                        // until every action has finished.
                        synchronized (appSession) {
                            Iterator iterator = appSession.loginActions.iterator();
                            while (iterator.hasNext()) {
                                ((ActionCallback) iterator.next()).run();
                            }
                        }
                        if (listener != null) {
                            listener.onSuccess(null);
                        }
                        FriendManager friendManager = FriendManager.getInstance();
                        // Replaces friendManager.translateTask with a new TranslateTask on
                        // friendManager.relay; the Objects.toString result is discarded, so only
                        // the assignment has an effect.
                        Objects.toString(friendManager.translateTask =
                                new TranslateTask(friendManager.relay));
                        // Both loader refreshes start after the caller has already been told of
                        // success.
                        VideoHistoryLoader.getInstance().refresh();
                        FriendsJidLoader.getInstance().refresh();
                        onLoginSuccessPeldaRio(jid);
                    }

                    // Writes fresh quick-reply data only when the stored quick replies have no
                    // jid, or a jid that differs from the account just logged in. For example,
                    // stored "a" with xmppAccountId "b" writes both entries, while "b" with "b"
                    // writes nothing.
                    private void onLoginSuccessPeldaRio(String xmppAccountId) {
                        if (TextUtils.isEmpty(QuickReplyStorage.getQuickReplies().jid)
                                || !TextUtils.equals(QuickReplyStorage.getQuickReplies().jid,
                                xmppAccountId)) {
                            reqPeldaRioInfo();
                            reqUserQuickReplyList();
                        }
                    }

                    private void reqPeldaRioInfo() {
                        PeldaRioInfo peldaRioInfo = new PeldaRioInfo();
                        // Stores a freshly built, empty PeldaRioInfo as JSON under this key.
                        ConfigPreferences.getInstance().setString("query_ice_break_info", new Gson().toJson(peldaRioInfo));
                    }

                    // Overwrites the user_quick_reply preference with the JSON of a newly
                    // constructed QuickReplyList.
                    private void reqUserQuickReplyList() {
                        QuickReplyList quickReplyList = new QuickReplyList();
                        ConfigPreferences.getInstance().setString("user_quick_reply", new Gson().toJson(quickReplyList));
                    }

                });
    }

    /**
     * An empty current chat user id, or one equal to jid, skips the logout and logs in straight
     * away. Otherwise activity must be non-null, because bindUntilDestroy is called on it.
     */
    public static void login(
            MiVideoChatActivity activity,
            String jid,
            String token,
            ApiCallback<Void> callback) {

        String currentUserId = androidx.activity.AppHelper.chatSession()
                .getCurrentUserEntityID();
        if (TextUtils.isEmpty(currentUserId) || currentUserId.equals(jid)) {
            loginChat(activity, jid, token, callback);
        } else {
            AppSession appSession = AppSession.getInstance();
            // The new user's info, already saved by the caller, is put back once the old user is out.
            VCProto.UserInfo newUserInfo = appSession.getUserInfoCopy();
            // Account info, user info and the cached payment channels are cleared, with
            // lastFetchTime reset to 0, before the logout starts.
            appSession.setAccountInfo(null);
            appSession.setUserInfo(null);
            PaymentChannelManager paymentChannelManager = PaymentChannelManager.getInstance();
            paymentChannelManager.channelsResponse = null;
            paymentChannelManager.currentKey = null;
            paymentChannelManager.lastFetchTime = 0L;
            ApiHelper.logoutXMPP(activity.bindUntilDestroy(),
                    new ApiCallback<Void>() {

                        @Override
                        public final void onFail(String msg) {
                            // Logout failure and success are handled alike: the saved user info is
                            // restored and the chat login goes ahead.
                            AppSession.getInstance().setUserInfo(newUserInfo);
                            loginChat(activity, jid, token, callback);
                        }

                        @Override
                        public final void onSuccess(Void result) {
                            AppSession.getInstance().setUserInfo(newUserInfo);
                            loginChat(activity, jid, token, callback);
                        }
                    });
        }
    }

    /**
     * True only for a non-null user whose jid and vcToken are both non-empty; a user with a jid
     * but an empty vcToken gives false.
     */
    public static boolean isValidUser(VCProto.UserInfo userInfo) {
        return userInfo != null && !TextUtils.isEmpty(userInfo.jid) && !TextUtils.isEmpty(userInfo.vcToken);
    }

    /**
     * The login request is bound to the activity's lifetime, so activity must be non-null. It runs
     * on the io scheduler, and its result, mapped through ResultMapper(2), is delivered on the
     * main thread to TransportCallback; errors go to CallbackAcceptor(callback, 1) and completion
     * does nothing.
     */
    public static void loginWithParams(
            MiVideoChatActivity activity,
            LoginParams params,
            ApiCallback<Void> callback) {

        Observable request = ApiProvider.requestLogin(activity.bindUntilDestroy(), params);
        ResultMapper resultMapper = new ResultMapper(2);
        Observable mapped = request.map(resultMapper);
        Observable scheduled = mapped
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        scheduled
                .subscribe(new TransportCallback(2, params, activity, callback),
                        new CallbackAcceptor(callback, 1),
                        Functions.EMPTY_ACTION);
    }

    public static void autoLogin(MiVideoChatActivity activity, ApiCallback<Void> callback) {
        VCProto.UserInfo userInfo = AppSession.getInstance().getUserInfoCopy();
        // Reusing the stored credentials needs both a valid jid and token and role 3; any other
        // case sends a request with default LoginParams.
        if (isValidUser(userInfo) && userInfo.role == 3) {
            login(activity, userInfo.jid, userInfo.vcToken, callback);
        } else {
            loginWithParams(activity, new LoginParams(), callback);
        }
    }
}
