/*
 * Routes many unrelated callbacks through one object: the constructor stores a target and an
 * integer type, and each interface method (RxJava Consumer, Function, ObservableOnSubscribe and
 * SingleOnSubscribe, plus the keyboard commit-content listener) switches on that type, casts the
 * target to the class that branch expects and runs it. The same number means different things in
 * different methods; for example, type 2 in accept forwards an error, while type 2 in apply loads
 * online statuses. The caller must pair each type with a target of the class its branch casts to,
 * or a ClassCastException is thrown. Branches share no state inside this class; they act only on
 * their targets and on app-wide preferences, sessions and helpers.
 */
package com.pelvario.live.chat.module.api;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;
import android.widget.Toast;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.pelvario.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.WordFilterHelper;



import io.reactivex.functions.Consumer;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import friend.FriendManager;

import app.chat2.TranslateState;

/**
 * Shared callback implementation; {@link #type} selects which behaviour each callback runs
 * against {@link #target}.
 */
public final class EventDispatcher implements Consumer, androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
        io.reactivex.functions.Function, ObservableOnSubscribe, SingleOnSubscribe {
    /**
     * Chosen once at construction and never changed; it selects the branch in whichever callback
     * method is invoked, so its meaning depends on the interface the object is used through.
     */
    public final int type;
    /**
     * Cast per branch to the class that branch expects; it is checked for null only in the
     * activity-entry error branch, the online-status sync branch and the word filter branch.
     */
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Consumer callback; types 2, 3, 8, 9 and 11 to 13 and 17 have their own branch, and any other
     * type falls to the default, which hides the loading view of a BaseMvvmFragment.
     */
    @Override
    public void accept(Object obj) {
        // Every case returns, so no branch falls through into the next one.
        switch (type) {
            case 2: {
                // Type 2 hands the throwable to an activity entry callback; with a null callback
                // the error is dropped without any report.
                campaign.ActivityEntry.Callback callback = (campaign.ActivityEntry.Callback) target;
                Throwable th = (Throwable) obj;
                if (callback != null) {
                    callback.onError(th);
                }
                return;
            }
            case 3: {
                // Type 3 handles the verify response for a browser payment; the holder's result
                // and an analytics event are both reported on every path.
                payment2.BrowserPaymentChannel.ResultHolder verifyHandler = (payment2.BrowserPaymentChannel.ResultHolder) target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                // These defaults stay in place whenever the response is null or not a success,
                // giving the pair ("failed", "exception").
                String result = "failed";
                String reason = "exception";
                if (paymentVerifyResponse != null) {
                    // Success needs both status 1 and payStatus "TXN_SUCCESS"; status 1 with any
                    // other payStatus still reports ("failed", "exception").
                    if (paymentVerifyResponse.status == 1 && TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                        // The account info from the response goes into the session before the
                        // success is reported, so anything reacting to the report already sees it.
                        account.AppSession.getInstance().setAccountInfo(paymentVerifyResponse.accountInfo);
                        reason = "success";
                        verifyHandler.reportResult(reason, reason);
                        result = reason;
                    } else {
                        verifyHandler.reportResult(result, reason);
                    }
                } else {
                    verifyHandler.reportResult(result, reason);
                }
                // The holder's own bundle is changed in place, gaining "from" = "chromeTab", and
                // is sent with the verify event whatever the result.
                Bundle bundle = verifyHandler.bundle;
                bundle.putString("from", "chromeTab");
                analytics.EventReporter.reportOtherPaymentPurchaseVerify(result, null, bundle, null);
                return;
            }
            case 8: {
                // Type 8 stores a translation: a null response or any status other than 1 marks it
                // failed; otherwise the text is set before the state turns to success, so the text
                // is present once the state reads success.
                translate.TranslateMessage translatableText = (translate.TranslateMessage) target;
                VCProto.TranslateResponse translateResponse = (VCProto.TranslateResponse) obj;
                if (translateResponse == null || translateResponse.status != 1) {
                    translatableText.setTranslateState(TranslateState.TranslateFailed);
                    return;
                } else {
                    translatableText.setTranslateText(translateResponse.translatedText);
                    translatableText.setTranslateState(TranslateState.TranslateSuccess);
                    return;
                }
            }
            case 9: {
                // Friend-related system messages update local state and notify the friend listeners.
                FriendManager friendManager = (FriendManager) target;
                // Only the four friend actions and the two auto actions are acted on; any other
                // action leaves this branch with nothing done.
                events.ChatEvent event = (events.ChatEvent) obj;
                String action = event.message.getTextAction();
                if (TextUtils.equals(action, "FriendRequest") || TextUtils.equals(action, "rejectFriend") || TextUtils.equals(action, "acceptFriend") || TextUtils.equals(action, "unFriend")) {
                    Objects.toString(friendManager.translateTask);
                    translate.task.TranslateTask friendClient = friendManager.translateTask;
                    // All friend handling needs the manager's translateTask; when it is null the
                    // event is ignored.
                    if (friendClient != null) {
                        event.message.getPeerJid();
                        event.message.getTextAction();
                        String textAction = event.message.getTextAction();
                        // The action is mapped to an index by its hash and then confirmed with
                        // equals, so two strings sharing a hash cannot match: 0 unFriend, 1
                        // FriendRequest, 2 acceptFriend, and -1 for anything else, rejectFriend
                        // included.
                        int actionIndex = -1;
                        switch (textAction.hashCode()) {
                            case -1295913321:
                                if (textAction.equals("unFriend")) {
                                    actionIndex = 0;
                                }
                                break;
                            case 94052849:
                                if (textAction.equals("FriendRequest")) {
                                    actionIndex = 1;
                                }
                                break;
                            case 1592313286:
                                if (textAction.equals("acceptFriend")) {
                                    actionIndex = 2;
                                }
                                break;
                        }
                        // This first pass updates local friend state: index 0 removes the peer, 1
                        // records a pending request, 2 adds the friend, clears its pending request
                        // and notifies; rejectFriend changes nothing here.
                        if (actionIndex != 0) {
                            if (actionIndex != 1) {
                                if (actionIndex == 2) {
                                    String acceptedJid = event.message.getPeerJid();
                                    UIHelper.addFriend(acceptedJid);
                                    com.pelvario.live.chat.module.friends.FriendRequestManager.removeUnconfirmedRequest(acceptedJid);
                                    com.pelvario.live.chat.module.friends.FriendRequestManager.notifyFriendAccepted(acceptedJid);
                                }
                            } else {
                                String requestJid = event.message.getPeerJid();
                                // A request is stored only when the sender jid is non-empty and
                                // not blocked and the current user's own jid is known.
                                if (!TextUtils.isEmpty(requestJid) && !ApiHelper.isBlocked(requestJid) && !TextUtils.isEmpty(account.AppSession.getMyJid())) {
                                    // The stored value is a JSON object keyed by the current
                                    // user's jid, each value an array of requesting jids, so
                                    // requests seen under different accounts stay apart, e.g.
                                    // {"me":["a","b"]}.
                                    String pendingRequests = app.preferences.ConfigPreferences.getInstance().getString("unconfirmed_friend_requests");
                                    // With nothing stored yet, a new object is written holding one
                                    // array with just this requester.
                                    if (TextUtils.isEmpty(pendingRequests)) {
                                        JSONObject jsonObject = new JSONObject();
                                        JSONArray jsonArray = new JSONArray();
                                        try {
                                            jsonArray.put(requestJid);
                                            jsonObject.put(account.AppSession.getMyJid(), jsonArray);
                                            app.preferences.ConfigPreferences.getInstance().setString("unconfirmed_friend_requests", jsonObject.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            JSONObject jsonObject = new JSONObject(pendingRequests);
                                            // When this account already has an array, the jid is
                                            // appended only if absent, and the preference is
                                            // rewritten only when something was added, so a
                                            // repeated request leaves it as it was.
                                            if (jsonObject.has(account.AppSession.getMyJid())) {
                                                JSONArray jsonArray = jsonObject.getJSONArray(account.AppSession.getMyJid());
                                                boolean isContain = false;
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    if (TextUtils.equals(jsonArray.getString(i), requestJid)) {
                                                        isContain = true;
                                                        break;
                                                    }
                                                }
                                                if (!isContain) {
                                                    jsonArray.put(requestJid);
                                                    app.preferences.ConfigPreferences.getInstance().setString("unconfirmed_friend_requests", jsonObject.toString());
                                                }
                                            } else {
                                                // First request for this account: a fresh
                                                // one-element array is added under its jid beside
                                                // the other accounts' entries.
                                                JSONArray jsonArray = new JSONArray();
                                                jsonArray.put(requestJid);
                                                jsonObject.put(account.AppSession.getMyJid(), jsonArray);
                                                app.preferences.ConfigPreferences.getInstance().setString("unconfirmed_friend_requests", jsonObject.toString());
                                            }
                                        } catch (JSONException e) {
                                            // If the stored text is not valid JSON the error is
                                            // printed, the request is not recorded and the stored
                                            // value is left as it was.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else if (event.message != null && !TextUtils.isEmpty(event.message.getPeerJid())) {
                            // unFriend removes the peer locally only when the message and its peer
                            // jid are both present.
                            UIHelper.removeFriend(event.message.getPeerJid());
                        }
                        // The second pass notifies listeners; unlike the first pass, rejectFriend
                        // now gets its own index, 3.
                        String textAction2 = event.message.getTextAction();
                        int resultIndex;
                        switch (textAction2) {
                            case "unFriend":
                                resultIndex = 0;
                                break;
                            case "FriendRequest":
                                resultIndex = 1;
                                break;
                            case "acceptFriend":
                                resultIndex = 2;
                                break;
                            case "rejectFriend":
                                resultIndex = 3;
                                break;
                            default:
                                resultIndex = -1;
                                break;
                        }
                        // Index 0 calls notifyUnfriend, 1 notifies the relay of a request and
                        // reports analytics, 2 calls notifyFriend and 3 calls onFriendRejected on
                        // every listener; -1 does nothing.
                        if (resultIndex != 0) {
                            if (resultIndex != 1) {
                                if (resultIndex != 2) {
                                    if (resultIndex == 3) {
                                        Message message = event.message;
                                        if (message != null && !TextUtils.isEmpty(message.getPeerJid())) {
                                            // The source is read from the message's "source"
                                            // value; a missing or empty value becomes "none".
                                            String source = (String) event.message.valueForKey("source");
                                            if (TextUtils.isEmpty(source)) {
                                                source = "none";
                                            }
                                            // The callback is cast to FriendEventRelay to reach
                                            // its manager, so a callback of another class would
                                            // throw here.
                                            translate.task.TranslateCallback listener = friendClient.callback;
                                            if (listener != null) {
                                                String rejectedJid = event.message.getPeerJid();
                                                FriendManager owner = ((friend.FriendEventRelay) listener).manager;
                                                // Listeners are walked while holding the owning
                                                // manager's lock, so code that changes the list
                                                // under the same lock cannot do so mid-loop.
                                                synchronized (owner.lock) {
                                                    for (FriendManager.FriendListener friendEventListener : (ArrayList<FriendManager.FriendListener>) owner.listeners) {
                                                        friendEventListener.onFriendRejected(rejectedJid, source);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Message message = event.message;
                                    if (message != null && !TextUtils.isEmpty(message.getPeerJid())) {
                                        String source = (String) event.message.valueForKey("source");
                                        if (TextUtils.isEmpty(source)) {
                                            source = "none";
                                        }
                                        translate.task.TranslateCallback listener = friendClient.callback;
                                        if (listener != null) {
                                            String acceptedJid = event.message.getPeerJid();
                                            ((friend.FriendEventRelay) listener).manager.notifyFriend(acceptedJid, source);
                                        }
                                    }
                                }
                            } else {
                                // These defaults let the analytics event below still be sent, with
                                // an empty jid and source "none", when the message or its peer jid
                                // is missing.
                                String requestJid = "";
                                String source = "none";
                                Message message = event.message;
                                if (message != null && !TextUtils.isEmpty(message.getPeerJid())) {
                                    requestJid = event.message.getPeerJid();
                                    source = (String) event.message.valueForKey("source");
                                    if (TextUtils.isEmpty(source)) {
                                        source = "none";
                                    }
                                    // The friend page badge is set only for sources other than
                                    // "none", "auto" and "video"; e.g. "detail" sets it and "auto"
                                    // does not.
                                    if (!TextUtils.equals(source, "none") && !TextUtils.equals(source, "auto") && !TextUtils.equals(source, "video")) {
                                        app.preferences.ConfigPreferences.getInstance().setBoolean("show_friend_page_badge", true);
                                    }
                                    translate.task.TranslateCallback listener = friendClient.callback;
                                    if (listener != null) {
                                        String senderJid = event.message.getPeerJid();
                                        ((friend.FriendEventRelay) listener).notifyFriendRequest(senderJid, source);
                                    }
                                }
                                // Every FriendRequest that reaches this point is reported, with or
                                // without a sender jid or a relay callback.
                                events.EventParams eventParams = analytics.EventReporter.createParams();
                                com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(eventParams, "user_jid", "target_jid", requestJid);
                                eventParams.put("from", source);
                                analytics.EventReporter.reportEvent("event_receive_friend_request", eventParams);
                            }
                        } else {
                            Message message = event.message;
                            if (message != null && !TextUtils.isEmpty(message.getPeerJid())) {
                                translate.task.TranslateCallback listener = friendClient.callback;
                                if (listener != null) {
                                    String removedJid = event.message.getPeerJid();
                                    ((friend.FriendEventRelay) listener).manager.notifyUnfriend(removedJid);
                                }
                            }
                        }
                    }
                } else if (TextUtils.equals(action, "AutoRequest") || TextUtils.equals(action, "AutoSendMsg")) {
                    // Both auto actions need the translateTask, but only AutoSendMsg acts;
                    // AutoRequest computes its values and does nothing more.
                    Objects.toString(friendManager.translateTask);
                    if (friendManager.translateTask != null) {
                        Message message = event.message;
                        // A null message yields "" for both the action and the peer jid instead of
                        // throwing here.
                        String messageAction = message != null ? message.getTextAction() : "";
                        Message message2 = event.message;
                        String peerJid = message2 != null ? message2.getPeerJid() : "";
                        String source = (String) event.message.valueForKey("source");
                        if (TextUtils.isEmpty(source)) {
                            source = "none";
                        }
                        if ("AutoSendMsg".equals(messageAction)) {
                            // Every AutoSendMsg is reported first; only the source "detail" then
                            // tries to send a message.
                            events.EventParams eventParams = analytics.EventReporter.createParams();
                            com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(eventParams, "user_jid", "target_jid", peerJid);
                            eventParams.put("source", source);
                            analytics.EventReporter.reportEvent("event_receive_auto_send_msg", eventParams);
                            if ("detail".equals(source)) {
                                Message detailMessage = event.message;
                                // The send needs a message, a peer jid and a text body; each
                                // missing part is reported below as a failed result with its own
                                // reason.
                                if (detailMessage != null && !TextUtils.isEmpty(detailMessage.getPeerJid()) && !TextUtils.isEmpty(event.message.getTextString())) {
                                    app.chat.message.ChatManager.getInstance().getMessageEventSubscriber();
                                    // The peer is loaded and flat-mapped through ActionRouter type
                                    // 1; both subscription and observation use the io scheduler,
                                    // so this work stays off the main thread, and
                                    // AutoMessageObserver receives the peer and source for its
                                    // result.
                                    io.reactivex.Observable userStream = app.chat.message.MessageSenderFactory.createLoader(peerJid)
                                            .flatMap(new com.pelvario.live.chat.module.chat.content.user.ActionRouter(event, 1));
                                    Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                                    userStream.subscribeOn(scheduler).observeOn(scheduler).subscribe(new friend.AutoMessageObserver(peerJid, source));
                                } else if (event.message == null) {
                                    // Failures are checked in order, null message, then empty
                                    // target, then empty body, so only the first missing part is
                                    // reported.
                                    analytics.EventReporter.reportReceiveAutoSendMsgResult(peerJid, "null message", source, false);
                                } else if (TextUtils.isEmpty(peerJid)) {
                                    analytics.EventReporter.reportReceiveAutoSendMsgResult(peerJid, "null target", source, false);
                                } else {
                                    analytics.EventReporter.reportReceiveAutoSendMsgResult(peerJid, "null body", source, false);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 11: {
                // Type 11 ignores its argument and always fails the completable with "callUser
                // user null".
                io.reactivex.CompletableEmitter resultEmitter = (io.reactivex.CompletableEmitter) target;
                IllegalArgumentException error = new IllegalArgumentException("callUser user null");
                resultEmitter.onError(error);
                return;
            }
            case 12: {
                app.videocall.BaseVideoCallFragment statusHost = (app.videocall.BaseVideoCallFragment) target;
                // Type 12 reads only the first status entry: 1 means online, 2 busy, and any other
                // value offline; a null or empty response leaves the current status unchanged.
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                Objects.toString(getMultiOnlineStatusResponse);
                if (!(getMultiOnlineStatusResponse == null || getMultiOnlineStatusResponse.onlineStatusInfo == null || getMultiOnlineStatusResponse.onlineStatusInfo.length <= 0 || getMultiOnlineStatusResponse.onlineStatusInfo[0] == null)) {
                    int onlineStatus = getMultiOnlineStatusResponse.onlineStatusInfo[0].onlineStatus;
                    if (onlineStatus == 1) {
                        statusHost.anchorStatus = app.model3.AnchorStatus.online;
                        return;
                    } else if (onlineStatus != 2) {
                        statusHost.anchorStatus = app.model3.AnchorStatus.offline;
                        return;
                    } else {
                        statusHost.anchorStatus = app.model3.AnchorStatus.busy;
                        return;
                    }
                } else {
                    return;
                }
            }
            case 13: {
                ui.maintenance.MaintenanceStatusManager maintenanceChecker = (ui.maintenance.MaintenanceStatusManager) target;
                VCProto.MaintananceStatusResponse maintananceStatusResponse = (VCProto.MaintananceStatusResponse) obj;
                // The shown flag is cleared on every response, failed ones included, before the
                // response is checked.
                maintenanceChecker.maintenanceShown.set(false);
                if (maintananceStatusResponse != null && maintananceStatusResponse.status == 1) {
                    maintananceStatusResponse.toString();
                    // A dialog needs a nonzero status plus a title and a description; 1 opens the
                    // prepare dialog, 2 the maintenance dialog, and any other value shows nothing.
                    if (maintananceStatusResponse.maintananceStatus != 0 && !TextUtils.isEmpty(maintananceStatusResponse.description) && !TextUtils.isEmpty(maintananceStatusResponse.title)) {
                        int maintananceStatus = maintananceStatusResponse.maintananceStatus;
                        if (1 == maintananceStatus) {
                            MaintenancePrepareDialogActivity.launch(maintananceStatusResponse.title, maintananceStatusResponse.description);
                            return;
                        } else if (2 == maintananceStatus) {
                            MaintenanceDialogActivity.launch(maintananceStatusResponse.title, maintananceStatusResponse.description);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 17: {
                // Type 17 passes the updated contact to each thread listener in the manager's
                // items, in list order and without taking a lock.
                app.chat.ThreadListManager eventHub = (app.chat.ThreadListManager) target;
                app.messages.items.ChatContact item = (app.messages.items.ChatContact) obj;
                for (app.chat.ThreadListener hubListener : (ArrayList<app.chat.ThreadListener>) eventHub.items) {
                    hubListener.onThreadUpdated(item);
                }
                return;
            }
            default: {
                // Any type not listed above is taken as a page fragment whose loading view is
                // hidden, whatever the argument.
                app.fragments.BaseMvvmFragment page = (app.fragments.BaseMvvmFragment) target;
                page.hideLoading();
                return;
            }
        }
    }

    /**
     * Mapping function; types 0, 2 and 3 have their own branch and any other type runs the word filter
     * update.
     */
    @Override
    public Object apply(Object obj) {
        // Used only by type 3, where it becomes true once any item's value differs.
        boolean changed = false;
        Object captured = target;
        switch (type) {
            case 0:
                // Type 0 builds a request from the emitted string and the captured request params.
                return DefaultRequestBuilder.create().buildRequest((String) obj, (RequestParams) captured);
            case 2:
                // Type 2 loads online statuses for the emitted list, bound by the captured
                // lifecycle transformer.
                return status.OnlineStatusUtil.loadOnlineStatuses((com.trello.rxlifecycle3.LifecycleTransformer) captured, (List) obj);
            case 3: {
                // Applies the superstar flag from the server to each contact; returns whether any changed.
                List list = (List) captured;
                // The captured list holds the video history items; the emitted value is the
                // account service response.
                VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) obj;
                Boolean result;
                if (response != null && response.status == 1) {
                    // Accounts are indexed by jid for lookup; if a jid appears twice, the later
                    // entry wins.
                    java.util.Map accountsByJid = new java.util.HashMap<>();
                    for (VCProto.AccountInfo accountInfo : response.accountInfo) {
                        accountsByJid.put(accountInfo.jid, accountInfo);
                    }
                    // A copy of the list is walked, but the items are the same objects, so
                    // setSuperstar changes the originals.
                    ArrayList items = new ArrayList<>(list);
                    if (items.isEmpty()) {
                        result = Boolean.FALSE;
                    } else {
                        // Items with no jid, no matching account, or an account without anchor
                        // data are skipped and keep their value.
                        for (com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem item : (ArrayList<com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem>) items) {
                            String jid = item.getJid();
                            if (TextUtils.isEmpty(jid) || !accountsByJid.containsKey(jid)) {
                                continue;
                            }
                            VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) accountsByJid.getOrDefault(jid, null);
                            if (accountInfo != null && accountInfo.anchorAccount != null) {
                                int oldSuperstar = item.getSuperstar();
                                int superstar = accountInfo.anchorAccount.superstar;
                                // E.g. an item holding 0 while the server says 1 sets changed to
                                // true; one such item is enough for a true result.
                                if (oldSuperstar != superstar) {
                                    changed = true;
                                }
                                // Written even when the value is equal; that write changes
                                // nothing.
                                item.setSuperstar(superstar);
                            }
                        }
                        result = changed;
                    }
                } else {
                    // A null response or any status other than 1 returns false without touching
                    // the items.
                    result = Boolean.FALSE;
                }
                return result;
            }
            default: {
                // Downloads a newer word filter file and activates it once its checksum matches.
                VCProto.SensitiveInfo info = (VCProto.SensitiveInfo) captured;
                // App-wide flag: a call that finds an update already running returns "" at once
                // without downloading.
                AtomicBoolean updating = WordFilterHelper.updating;
                if (!updating.get()) {
                    updating.set(true);
                    if (info != null) {
                        int currentVersion = app.preferences.ConfigPreferences.getInstance().getInt("wordfilter_version", 0);
                        int versionCode = info.versionCode;
                        // Only a strictly newer version is fetched; with 3 stored, version 3 is
                        // skipped and version 4 is downloaded.
                        if (versionCode > currentVersion) {
                            File dir = new File(WordFilterHelper.getFilterDir());
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            String filterPath = WordFilterHelper.getFilterPath(versionCode);
                            // Any leftover file at the new version's path is removed so the
                            // download starts from an empty file.
                            WordFilterHelper.deleteFile(new File(filterPath));
                            try {
                                String downloadUrl = info.downloadUrl;
                                download.Downloader.downloadTo(downloadUrl, filterPath);
                                String md5 = com.pelvario.live.chat.utility.FileDigest.md5(filterPath);
                                // The checksum is compared without regard to case; on a mismatch
                                // the preferences still point at the old filter, so a later call
                                // with the same info tries again.
                                if (md5 != null && md5.equalsIgnoreCase(info.checkSum)) {
                                    // This setter takes the value first and the key second.
                                    app.preferences.ConfigPreferences.getInstance().setInt(versionCode, "wordfilter_version");
                                    app.preferences.ConfigPreferences.getInstance().setString("wordfilter_path", filterPath);
                                    app.preferences.ConfigPreferences.getInstance().setString("wordfilter_md5", md5);
                                    // The old version's file is deleted only after the preferences
                                    // point at the new file, and then the new filter is loaded.
                                    WordFilterHelper.deleteFile(new File(WordFilterHelper.getFilterPath(currentVersion)));
                                    WordFilterHelper.loadFilter(info);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Cleared after success, a checksum mismatch or a caught exception alike,
                    // since exceptions are handled inside the try.
                    updating.set(false);
                }
                // Returns an empty string on every path; the work is its side effects.
                return "";
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Object captured = target;
        switch (type) {
            case 7:
                // The private thread with the jid, made with its user when none is stored.
                emitter.onNext(messaging.ThreadHelper.observeThread((String) captured).blockingFirst());
                emitter.onComplete();
                return;
            case 18: {
                // Type 18 emits the jid only for a non-null target whose jid is non-empty and
                // belongs to an anchor; otherwise it just completes.
                status.HasOnlineStatus syncTarget = (status.HasOnlineStatus) captured;
                if (syncTarget != null && !TextUtils.isEmpty(syncTarget.getJid()) && account.AppSession.isAnchorJid(syncTarget.getJid())) {
                    String jid = syncTarget.getJid();
                    emitter.onNext(jid);
                }
                emitter.onComplete();
                return;
            }
            case 19: {
                // Type 19 gathers unique non-empty jids starting with "anchor", in list order, and
                // emits them as one list; e.g. [anchor1, user2, anchor1, anchor3] emits [anchor1,
                // anchor3].
                List list = (List) captured;
                ArrayList jids = new ArrayList<>();
                for (app.target.JidHolder item : (List<app.target.JidHolder>) list) {
                    // The cap is checked before each add, so at most 200 jids are emitted and the
                    // rest of the list is ignored.
                    if (jids.size() >= 200) {
                        break;
                    }
                    String jid = item.getJid();
                    if (TextUtils.isEmpty(jid) || !jid.startsWith("anchor") || jids.contains(jid)) {
                        continue;
                    }
                    jids.add(jid);
                }
                // With no matching jid the stream completes without emitting, so downstream sees
                // no empty list.
                if (!jids.isEmpty()) {
                    emitter.onNext(jids);
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
                return;
            }
            default: {
                // Any other type rotates the photo file by the stored degree and then crops it
                // into the same file, at 3:3 for an avatar crop and 3:4 otherwise, before emitting
                // the file.
                app.profile2.UserEditFragment cropPage = (app.profile2.UserEditFragment) captured;
                UIHelper.rotateImageFile(cropPage.photoFile.getAbsolutePath(), cropPage.photoDegree);
                UIHelper.cropPhoto(Uri.fromFile(cropPage.photoFile), Uri.fromFile(cropPage.photoFile), 3,
                        cropPage.avatarCrop ? 3 : 4, cropPage.getActivity());
                File file = cropPage.photoFile;
                emitter.onNext(file);
                return;
            }
        }
    }

    @Override
    public boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat content, int flags, Bundle opts) {
        View view = (View) target;
        // On API 25 and above, when the grant-read flag bit is set, read permission for the
        // content URI is requested first; if that fails the content is refused and false tells the
        // keyboard.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) content.unwrap();
            // The caller's bundle is copied, not changed, before the platform InputContentInfo is
            // added under the extras key the receiving side expects.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        androidx.core.view.inputmethod.InputContentInfoCompat impl = content;
        // The content URI and its description are wrapped in a ClipData and marked with source 2,
        // the input method source, along with the link URI and the extras.
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        androidx.core.view.ContentInfoCompat.Builder builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns the part not consumed, so null means the view took
        // everything and the commit counts as handled.
        return androidx.core.view.ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // The target is a user jid; the cached user is preferred and the user service is asked
        // only when the cache returns null.
        String userJid = (String) target;
        User cachedUser = store.ThreadConstants.fetchUser(userJid);
        User user = cachedUser == null ? androidx.activity.AppHelper.userService().loadUserFromJid(userJid) : cachedUser;
        emitter.onSuccess(user);
    }
}
