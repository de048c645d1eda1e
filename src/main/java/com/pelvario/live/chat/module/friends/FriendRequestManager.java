/*
 * Drives the signed-in user's friend-request flow: sending an invite, accepting one, adding a
 * friend through a reactive API call, and building the local message that records an acceptance. A
 * JSON map in ConfigPreferences, keyed by the current user's jid, lists the jids whose requests
 * are pending. sendFriendRequest reads that map to turn a send into an accept when the other side
 * is already listed, and removeUnconfirmedRequest prunes it after an accept. The public request
 * methods report analytics before the network work and, except addFriendRequest, after it too,
 * then relay the outcome to an optional ApiCallback.
 */
package com.pelvario.live.chat.module.friends;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.activity.EventParamsHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.facebook.PairingStreamCallbacks;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.FriendThreadMapper;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import callbacks.AlphaUpdateListener;
import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import events.EventParams;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.preferences.ConfigPreferences;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.tasks.CallbackHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import time.TimestampDate;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendRequestManager {

    // 以当前用户 jid 为键，保存待确认好友请求的 jid 列表
    private static final String KEY_UNCONFIRMED_FRIEND_REQUESTS = "unconfirmed_friend_requests";

    /**
     * Deletes every occurrence of toJid from the current user's pending list and writes the whole
     * map back. It returns without change when no user is signed in, nothing is stored, or the
     * user has no entry; e.g. stored {"me":["a","b","a"]} with toJid "a" becomes {"me":["b"]}.
     */
    public static void removeUnconfirmedRequest(String toJid) {

        if (TextUtils.isEmpty(AppSession.getMyJid()))
            return;
        String json = ConfigPreferences.getInstance().getString(KEY_UNCONFIRMED_FRIEND_REQUESTS);
        if (TextUtils.isEmpty(json))
            return;

        try {
            JSONObject root = new JSONObject(json);
            if (!root.has(AppSession.getMyJid()))
                return;

            JSONArray array = root.getJSONArray(AppSession.getMyJid());
            // Walking from the end keeps the remaining indices valid as elements are removed; a
            // forward loop would skip the element that slides into each removed slot.
            for (int i = array.length() - 1; i >= 0; i--) {
                String anchorJid = array.getString(i);
                if (TextUtils.equals(anchorJid, toJid)) {
                    array.remove(i);
                }
            }
            // Writes back even when nothing matched, re-serialising the unchanged map.
            ConfigPreferences.getInstance().setString(KEY_UNCONFIRMED_FRIEND_REQUESTS, root.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a click-accept event describing the target as it stands before the accept, then
     * sends the handle-friend request through ApiHelper. The caller's callback is wrapped in
     * AcceptFriendCallback, so a successful result also updates friend state and the pending list.
     * The returned Disposable lets the caller cancel the request.
     */
    public static Disposable acceptFriendRequest(String jid, String source, String remark, String phoneSource, String matchType, String friendReceive, boolean isRobot, boolean isAlive,
                                                 String from, ApiCallback callback) {
        EventParams params = EventParamsHelper.createParams("target_jid", jid, "source", source);
        params.put("phone_source", phoneSource);
        params.put("match_type", matchType);
        params.put("friend_receive", friendReceive);
        // friend_type is filled only for existing friends: "goddess" when UIHelper.isAnchor holds,
        // otherwise "user"; for non-friends it is an empty string.
        if (UIHelper.isFriend(jid)) {
            params.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("is_robot", isRobot);
        params.put("is_alive", isAlive);
        params.put("from", from);
        EventReporter.reportEvent("event_addfriend_request_click_accept", params);

        return ApiHelper.requestFriendHandle(null, jid, true, from, remark, new AcceptFriendCallback(source, jid, phoneSource, matchType, friendReceive, isRobot, isAlive, from, callback));
    }

    /**
     * Chooses between accepting and inviting. If anchorJid is in the current user's pending list,
     * the send becomes an accept; otherwise a fresh invite goes out. In both cases the caller gets
     * a FriendRelationship describing the outcome rather than the raw response.
     */
    public static Disposable sendFriendRequest(String source, String userJid, String relationship, boolean isRobot, boolean isAlive,
                                               String phoneSource, String matchInfo, String matchType, String anchorJid, String remark, String friendReceive, String from, ApiCallback<FriendRelationship> callback) {
        // Stays false when no user is signed in, nothing is stored, the jid is absent or parsing
        // fails, so each of those cases falls through to a plain invite.
        boolean confirmed = false;
        if (!TextUtils.isEmpty(AppSession.getMyJid())) {
            String unconfirmedFriendRequestsJson = ConfigPreferences.getInstance().getString(KEY_UNCONFIRMED_FRIEND_REQUESTS);
            if (!TextUtils.isEmpty(unconfirmedFriendRequestsJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(unconfirmedFriendRequestsJson);
                    if (jsonObject.has(AppSession.getMyJid())) {
                        JSONArray array = jsonObject.getJSONArray(AppSession.getMyJid());
                        for (int i = 0; i < array.length(); i++) {
                            String anchorJids = array.getString(i);
                            if (TextUtils.equals(anchorJids, anchorJid)) {
                                confirmed = true;
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // 对方已在待确认列表中，直接同意好友请求
        if (confirmed) {
            // The relationship reported here is FRIEND, not the caller's relationship argument,
            // because this path accepts instead of inviting.
            EventReporter.reportSendAddFriendRequest(userJid, anchorJid, matchType, FriendRelationship.FRIEND.name(), phoneSource, matchInfo, isRobot, isAlive);
            return acceptFriendRequest(anchorJid, source, remark, phoneSource, matchType, friendReceive, isRobot, isAlive,
                    from, new ApiCallback<VeegoProto.HandleFriendResponse>() {
                        @Override
                        public void onSuccess(VeegoProto.HandleFriendResponse response) {

                            // Analytics records success for any delivered response, before the
                            // status is checked.
                            EventReporter.reportSendAddFriendRequestResult(userJid, anchorJid, matchType, phoneSource, matchInfo, "", true, isRobot, isAlive);

                            // Status 1 maps to FRIEND; any other status, or a null response, still
                            // reaches the caller through onSuccess as NON_FRIEND rather than
                            // through onFail.
                            if (response != null && response.status == 1) {
                                if (callback != null)
                                    callback.onSuccess(FriendRelationship.FRIEND);
                            } else if (callback != null) {
                                callback.onSuccess(FriendRelationship.NON_FRIEND);
                            }
                        }

                        @Override
                        public void onFail(String msg) {

                            EventReporter.reportSendAddFriendRequestResult(userJid, anchorJid, matchType, phoneSource, matchInfo, msg, false, isRobot, isAlive);

                            if (callback != null) {
                                callback.onFail(msg);
                            }
                        }
                    });
        } else {
            EventReporter.reportSendAddFriendRequest(userJid, anchorJid, matchType, relationship, phoneSource, matchInfo, isRobot, isAlive);
            return ApiHelper.requestFriendInvite(anchorJid, source, remark, new ApiCallback<VeegoProto.FriendRequestResponse>() {
                @Override
                public void onSuccess(VeegoProto.FriendRequestResponse response) {

                    // As on the accept path, success is reported to analytics before the status is
                    // examined.
                    EventReporter.reportSendAddFriendRequestResult(userJid, anchorJid, matchType, phoneSource, matchInfo, "", true, isRobot, isAlive);

                    // Status mapping: 1 gives SEND_FRIEND and -2 gives FRIEND_COINS_FAIL, both
                    // through onSuccess. A null response fails with "response null", and any other
                    // status, e.g. 0, fails with "request error".
                    if (response != null && response.status == 1) {
                        if (callback != null)
                            callback.onSuccess(FriendRelationship.SEND_FRIEND);
                    } else if (response != null && response.status == -2) {
                        if (callback != null)
                            callback.onSuccess(FriendRelationship.FRIEND_COINS_FAIL);
                    } else {
                        if (response == null) {
                            if (callback != null)
                                callback.onFail("response null");
                        } else {
                            if (callback != null)
                                callback.onFail("request error");
                        }
                    }
                }

                @Override
                public void onFail(String msg) {

                    EventReporter.reportSendAddFriendRequestResult(userJid, anchorJid, matchType, phoneSource, matchInfo, msg, false, isRobot, isAlive);

                    if (callback != null) {
                        callback.onFail(msg);
                    }
                }
            });
        }
    }

    /**
     * Reports the send with empty match fields and false flags, then subscribes to
     * ApiProvider.requestAddFriend. The work runs on the io scheduler and results arrive on the
     * main thread. AlphaUpdateListener takes the value and ErrorConsumer the error; each is given
     * both jids and the callback. Disposing the returned Disposable drops the result.
     */
    public static Disposable addFriendRequest(String userJid, String anchorJid, String matchId, String help, ApiCallback callback) {

        EventReporter.reportSendAddFriendRequest(userJid, anchorJid, "", "", "", "", false, false);
        return ApiProvider.requestAddFriend(anchorJid, help, matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlphaUpdateListener(1, userJid, anchorJid, callback),
                        new ErrorConsumer(userJid, anchorJid, callback), Functions.EMPTY_ACTION);

    }

    /**
     * Builds a loader stream for jid, maps it with FriendThreadMapper, runs it on io and observes
     * on the main thread. The subscription's Disposable is discarded, hence the CheckResult
     * suppression, so callers cannot cancel it.
     */
    @SuppressLint("CheckResult")
    public static void notifyFriendAccepted(String jid) {
        // Throws NullPointerException if the factory is null, before any stream is built.
        ChatManager.getInstance().getMessageSenderFactory().getClass();
        ObservableMap source = MessageSenderFactory.createLoader(jid);
        Observable observable = new ObservableMap<>(source, new FriendThreadMapper(3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new PairingStreamCallbacks(13), new CallbackHandler(10));
    }

    /**
     * Builds a read message from sender whose text is the localized friend_accepted string,
     * stamped with the current time and a fresh entity id. The message is returned to the caller
     * and is not sent here.
     */
    public static Message createFriendAcceptedMessage(User sender) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(sender);
        message.setStatus(2);
        String acceptText = App.instance.getResources().getString(R.string.friend_accepted);
        message.setTextString(acceptText);
        message.setDelivered(0);
        message.setDate(new TimestampDate(System.currentTimeMillis()));
        // A random UUID gives each acceptance message its own entity id, even when several are
        // built for the same sender.
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(401);
        message.setIsRead(true);
        message.setValueForKey("acceptFriend", "text-action");
        message.setCategoryID(100);
        return message;
    }
}
