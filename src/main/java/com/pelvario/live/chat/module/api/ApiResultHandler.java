/*
 * Routes callbacks to one of many handlers, picked by the integer type fixed at construction, with
 * target holding the object each handler casts and acts on. One instance can act as an RxJava
 * Consumer, Function, Single or Observable source, Action, or dismiss and close listener. accept,
 * apply and the Observable subscribe each switch on type on their own, so a type number only means
 * something inside the method that reads it. Consumer cases pass responses or errors on to screens
 * and managers, Function cases transform server responses, and the subscribe methods query the
 * local message store and emit what they find.
 */
package com.pelvario.live.chat.module.api;

import android.database.Cursor;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.xmpp.XMPPManager;

import com.google.gson.Gson;
import com.google.protobuf.nano.MessageNano;
import com.pelvario.live.chat.module.api.protocol.ProtoUtils;
import com.pelvario.live.chat.module.api.protocol.nano.BackUp;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.intent.BrowserPaymentActivity;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.content.user.DelayedHideAnimationListener;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.pelvario.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.pelvario.live.chat.module.messages.converstions.MiConversationListFragment;
import com.pelvario.live.chat.module.violation.ViolationActivity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import app.databinding.OneRecyclerBinding;


public final class ApiResultHandler implements Function, io.reactivex.functions.Consumer, SingleOnSubscribe, ObservableOnSubscribe, app.match.CallFragment.CloseListener, com.pelvario.live.chat.module.home.ActivityEntryPresenter.EntryHost, app.videocall.BaseDialogFragment.DismissListener, io.reactivex.functions.Action {
    // Selects which callback body runs for the captured target.
    public final int type;
    /**
     * Each handler casts this object to its own expected class, so pairing a type with the wrong
     * target fails with ClassCastException only when that handler runs.
     */
    public final Object target;

    /**
     * Neither argument is checked here; the target and type pairing stays fixed for the life of
     * the instance.
     */
    public ApiResultHandler(Object tar,int i){
        this.type = i;
        this.target = tar;
    }

    /**
     * Consumer entry point. Any type without its own case, including types meant for apply or
     * subscribe, falls into the default branch, which treats target as a ViolationActivity.
     */
    @Override
    public void accept(Object obj) throws Exception {
        switch (type) {
            case 4:
                // The captured callback and the phone binding response are both handed to
                // ApiHelper, which does the actual handling.
                ApiHelper.onPhoneBindingResponse((ApiCallback) target, (VCProto.PhoneBindingResponse) obj);
                return;
            case 5:
                // Reload the payment channels only when the installed app list changed.
                payment.cache.PaymentChannelManager paymentChannelManager = (payment.cache.PaymentChannelManager) target;
                VCProto.InstalledAppInfo[] installedAppInfoArr = (VCProto.InstalledAppInfo[]) obj;
                // z means the cached and incoming app lists match. It starts true and is cleared
                // on the first mismatch found.
                boolean z = true;
                // When both lists are null there is nothing to compare and nothing to reload.
                if (paymentChannelManager.installedApps == null && installedAppInfoArr == null) {
                    return;
                }
                try {
                    // A null on one side or a length mismatch counts as a change. For example, a
                    // cached list of 2 apps and an incoming list of 3 sets z to false without
                    // comparing elements.
                    if (paymentChannelManager.installedApps == null || installedAppInfoArr == null || paymentChannelManager.installedApps.length != installedAppInfoArr.length) {
                        z = false;
                    } else {
                        int i = 0;
                        while (true) {
                            if (i >= installedAppInfoArr.length) {
                                break;
                            } else if (!MessageNano.messageNanoEquals(paymentChannelManager.installedApps[i], installedAppInfoArr[i])) {
                                z = false;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                if (!z) {
                    // The new list is stored before the request is made, so a later emission with
                    // the same list finds a match and does not trigger another reload.
                    paymentChannelManager.installedApps = installedAppInfoArr;
                    paymentChannelManager.lastFetchTime = 0;
                    // The request is made with no first argument and the currency string read from
                    // the gp_currency preference.
                    paymentChannelManager.requestChannels(null, app.preferences.ConfigPreferences.getInstance().getString("gp_currency"));
                    return;
                }
                return;
            case 6:
                BrowserPaymentActivity browserPaymentActivity = (BrowserPaymentActivity) target;
                Throwable th = (Throwable) obj;
                // The extras are tagged with from=paymentVerify before reporting. A null throwable
                // is reported with an empty message instead of dereferencing it.
                browserPaymentActivity.extras.putString("from", "paymentVerify");
                analytics.EventReporter.reportOtherPaymentPurchaseVerify("failed", "paytm verify failed", browserPaymentActivity.extras, th != null ? th.getMessage() : "");
                // After reporting, the activity always closes with a failed result, whatever the
                // error was.
                browserPaymentActivity.finishWithResult("failed", "exception");
                return;
            case 7:
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) target;
                // Type 7 ignores the emitted item and only hides the loading indicator.
                miAbsMessageFragment.hideLoading();
                return;
            case 10:
                DelayedHideAnimationListener delayedHideAnimationListener = (DelayedHideAnimationListener) target;
                Throwable th2 = (Throwable) obj;
                int i2 = DelayedHideAnimationListener.DEFAULT_INDEX;
                delayedHideAnimationListener.getClass();
                int i3 = MiMessageUserFragment.DEFAULT_STATE;
                // Whatever the error, the translate tip on the listener's owning fragment is
                // hidden.
                delayedHideAnimationListener.fragment.hideTranslateTip();
                return;
            case 11: {
                // The gift animation is loaded: it plays over the call.
                app.videocall.BaseVideoChatFragment videoFragment = (app.videocall.BaseVideoChatFragment) target;
                videoFragment.binding2.giftAnimView.setVisibility(android.view.View.VISIBLE);
                ((image.loader.ImageLoader.ImageTarget) obj).loadInto(videoFragment.binding2.giftImageView);
                return;
            }
            case 14:
                like.list.LikeListFragment likeListFragment = (like.list.LikeListFragment) target;
                // The refresh and load-more indicators are only touched while the binding is still
                // present. updateEmptyState then runs with -1 regardless of what obj holds.
                if (likeListFragment.recyclerBinding != null) {
                    OneRecyclerBinding binding = likeListFragment.recyclerBinding;
                    if (binding != null) {
                        binding.recyclerView.stopRefreshing();
                        likeListFragment.recyclerBinding.recyclerView.stopLoadingMore();
                        likeListFragment.updateEmptyState(-1);
                    }
                }
                return;
            case 16:
                ui.maintenance.MaintenanceStatusManager maintenanceStatusManager = (ui.maintenance.MaintenanceStatusManager) target;
                VCProto.MaintananceStatusResponse maintananceStatusResponse = (VCProto.MaintananceStatusResponse) obj;
                // The shown flag is cleared before any check, so it is reset even when the
                // response is null or its status is not 1.
                maintenanceStatusManager.maintenanceShown.set(false);
                if (maintananceStatusResponse != null && maintananceStatusResponse.status == 1) {
                    maintananceStatusResponse.toString();
                    // A dialog needs a non-zero maintenance status plus a non-empty title and
                    // description. Missing text skips every dialog.
                    if (maintananceStatusResponse.maintananceStatus != 0 && !TextUtils.isEmpty(maintananceStatusResponse.description) && !TextUtils.isEmpty(maintananceStatusResponse.title)) {
                        int i4 = maintananceStatusResponse.maintananceStatus;
                        // Status 1 launches the prepare dialog and status 2 the maintenance
                        // dialog. Any other non-zero value, such as 3, shows nothing.
                        if (1 == i4) {
                            MaintenancePrepareDialogActivity.launch(maintananceStatusResponse.title, maintananceStatusResponse.description);
                            return;
                        }
                        if (2 == i4) {
                            MaintenanceDialogActivity.launch(maintananceStatusResponse.title, maintananceStatusResponse.description);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                MiConversationListFragment miConversationListFragment = (MiConversationListFragment) target;
                // The emitted item is ignored; every emission reloads the whole conversation list.
                miConversationListFragment.reloadConversations();
                return;
            case 19:
                chat.MessageListViewModel messageListViewModel = (chat.MessageListViewModel) target;
                Throwable th3 = (Throwable) obj;
                // An error here leads to a refresh request rather than an error display.
                messageListViewModel.postRefresh();
                return;
            case 21:
                app.fragments.BaseMvvmFragment baseFragment = (app.profile2.UserEditFragment) target;
                // target is cast to UserEditFragment, then used through its BaseMvvmFragment type
                // only to hide the loading state.
                baseFragment.hideLoading();
                return;
            case 22:
                kotlin.jvm.functions.Function0 errorCallback = (kotlin.jvm.functions.Function0) target;
                Throwable th4 = (Throwable) obj;
                // The Kotlin callback is invoked with no arguments, so the throwable itself is not
                // passed on.
                errorCallback.invoke();
                return;
            case 23:
                register.RegisterNameActions booleanCallback = (register.RegisterNameActions) target;
                // obj is a Boolean result: true continues with onUpload, false sends the user to
                // onCheckFace.
                if (((Boolean) obj).booleanValue()) {
                    booleanCallback.onUpload();
                    return;
                } else {
                    booleanCallback.onCheckFace();
                    return;
                }
            case 24:
                app.attribution.AttributionManager attributionManager = (app.attribution.AttributionManager) target;
                Object attributionResult = obj;
                // The emitted result is not read. Each emission starts a fresh attribution request
                // tagged "message".
                attributionManager.requestAttribution("message");
                return;
            case 25:
                app.analytics.ThinkingAnalyticsManager thinkingAnalyticsManager = (app.analytics.ThinkingAnalyticsManager) target;
                String str = (String) obj;
                thinkingAnalyticsManager.getClass();
                // The id is stored and pushed only when it is non-empty and differs from the saved
                // one. For example, a saved value of "x" with incoming "x" or "" does nothing.
                if (!TextUtils.equals(app.preferences.ConfigPreferences.getInstance().getString("android_adid"), str) && !TextUtils.isEmpty(str)) {
                    app.preferences.ConfigPreferences.getInstance().setString("android_adid", str);
                    // A one-entry map carrying only the adid is sent as super properties, so those
                    // properties are updated for this key alone.
                    HashMap hashMap = new HashMap(1);
                    hashMap.put("adid", str);
                    thinkingAnalyticsManager.setSuperProperties(hashMap);
                    return;
                }
                return;
            default:
                // Default consumer: hides loading and shows the system dialog with an empty string
                // argument.
                ViolationActivity violationActivity = (ViolationActivity) target;
                violationActivity.hideLoading();
                violationActivity.showSystemDialog("");
                return;
        }
    }

    /**
     * Function entry point. Types 0 to 3 have their own cases; any other type treats target as a
     * list of items whose online status is updated.
     */
    @Override
    public Object apply(Object obj) {
        switch (type) {
            case 0:
                // Delegates to ApiProvider with the friend list cache as target and returns
                // whatever it produces.
                return ApiProvider.handleAccountService((com.pelvario.live.chat.module.messages.FriendListCache) target, (VCProto.AccountServiceResponse) obj);
            case 1:
                // Decode the backup remote config and collect the domain and port overrides.
                ResponseBody responseBody = (ResponseBody) obj;
                BackUp.RemoteConfig config = null;
                try {
                    // The body bytes are decrypted and unzipped by ProtoUtils, then parsed. Any
                    // failure leaves config null, and the method then returns null.
                    config = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(responseBody.bytes(), 8.976251685E06));
                } catch (Exception unused) {
                }
                server.config.ServerConfig serverConfig = null;
                if (config != null) {
                    events.EventParams domainMap = new events.EventParams();
                    events.EventParams portMap = new events.EventParams();
                    BackUp.XmppMap[] xmppDomain = config.xmppDomain;
                    // A config without xmppDomain entries gives empty domain and port maps.
                    if (xmppDomain != null) {
                        for (BackUp.XmppMap xmppMap : xmppDomain) {
                            domainMap.put(xmppMap.oldDomain, xmppMap.newDomain);
                            int port = xmppMap.port;
                            // A port is recorded only when positive. An entry with port 0 still
                            // maps its old domain to the new one but adds no port override.
                            if (port > 0) {
                                portMap.put(xmppMap.oldDomain, port);
                            }
                        }
                    }
                    // Both maps are keyed by old domain and passed with the cc and bi URLs, false
                    // and "S3" to build the server config.
                    serverConfig = new server.config.ServerConfig(config.ccUrl, config.biUrl, domainMap, portMap, false, "S3");
                }
                return serverConfig;
            case 2:
                friend.ObraDexLoader obraDexLoader = (friend.ObraDexLoader) target;
                VCProto.RecommendFriendListResponse recommendFriendListResponse = (VCProto.RecommendFriendListResponse) obj;
                // Status -3 is written into the saved recommend popup state as JSON. A failure
                // anywhere, such as unparsable saved JSON, leaves the stored value unchanged.
                if (recommendFriendListResponse.status == -3) {
                    try {
                        String stringValue = app.preferences.ConfigPreferences.getInstance().getString("friend_recommend_info");
                        app.obradex.RecommendPopupState recommendPopupState = new Gson().fromJson(stringValue, app.obradex.RecommendPopupState.class);
                        recommendPopupState.status = -3;
                        app.preferences.ConfigPreferences.getInstance().setString("friend_recommend_info", new Gson().toJson(recommendPopupState));
                    } catch (Exception unused) {
                    }
                }
                // The response is passed through unchanged in every case; only the stored
                // preference may change.
                return recommendFriendListResponse;
            case 3:
                like.list.LikeListFragment likeListFragment = (like.list.LikeListFragment) target;
                int i = like.list.LikeListFragment.DEFAULT_PAGE;
                // The list is handed to loadOnlineStatuses together with a lifecycle binding from
                // the fragment, and the result of that call is returned.
                return status.OnlineStatusUtil.loadOnlineStatuses(likeListFragment.bindUntilDestroy(), (List) obj);
            default:
                List list = (List) target;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                // Returns false for a null or non-1 response, or for empty status info, without
                // touching any item.
                if (getMultiOnlineStatusResponse != null && getMultiOnlineStatusResponse.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfoArr != null && onlineStatusInfoArr.length != 0) {
                        // Status info is indexed by jid so that each list item needs only one
                        // lookup.
                        java.util.Map paramMap = new events.EventParams();
                        for (VCProto.OnlineStatusInfo onlineStatusInfo : getMultiOnlineStatusResponse.onlineStatusInfo) {
                            paramMap.put(onlineStatusInfo.jid, onlineStatusInfo);
                        }
                        // The loop runs over a copy of target, but the items themselves are shared
                        // and updated in place. An empty target list returns false.
                        ArrayList arrayList = new ArrayList(list);
                        if (arrayList.isEmpty()) {
                            return false;
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            status.HasOnlineStatus hasOnlineStatus = (status.HasOnlineStatus) it.next();
                            String jid = hasOnlineStatus.getJid();
                            // Items with an empty jid, the pay-help service jid, or the current
                            // user's own jid are skipped.
                            if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(jid, account.AppSession.getMyJid())) {
                                if (paramMap.containsKey(jid)) {
                                    VCProto.OnlineStatusInfo onlineStatusInfo2 = (VCProto.OnlineStatusInfo) paramMap.getOrDefault(jid, null);
                                    if (onlineStatusInfo2 != null) {
                                        // An item without a status gets a new OnlineStatus.
                                        // Otherwise its existing status object is updated in
                                        // place, with offlineTime stored as lastSeen.
                                        if (hasOnlineStatus.getOnlineStatus() == null) {
                                            status.OnlineStatus onlineStatus = new status.OnlineStatus();
                                            onlineStatus.lastSeen = onlineStatusInfo2.offlineTime;
                                            onlineStatus.state = onlineStatusInfo2.onlineStatus;
                                            hasOnlineStatus.setOnlineStatus(onlineStatus);
                                        } else {
                                            hasOnlineStatus.getOnlineStatus().state = onlineStatusInfo2.onlineStatus;
                                            hasOnlineStatus.getOnlineStatus().lastSeen = onlineStatusInfo2.offlineTime;
                                        }
                                    }
                                }
                            }
                        }
                        // true means the response was usable, not that any item matched a jid in
                        // it.
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Dismiss callback that ignores type; target must be a MatchRecommendPresenter.
     */
    @Override
    public void onDismiss() {
        ((com.pelvario.live.chat.module.home.MatchRecommendPresenter) target).dispatchState();
    }

    /**
     * Action entry point that ignores type; target must be a VideoCallFragment3.
     */
    @Override
    public void run() {
        // The scheduled animator is kept in animators so releasePlayer can cancel it.
        app.videocall.VideoCallFragment3 videoCallFragment3 = (app.videocall.VideoCallFragment3) target;
        videoCallFragment3.animators.add(com.pelvario.live.chat.utility.AnimationHelper.slideTranslateBarUp(videoCallFragment3.binding2, new com.facebook.TargetStreamCallbacks(videoCallFragment3, 19)));
    }

    /**
     * Ignores type and treats target as translate info. The stored message is fetched by entity
     * id, converted, and flagged with message-reply only when it converts to a ChatStatusInfo. A
     * missing message gives a null item, which never passes the instanceof check.
     */
    @Override
    public final void subscribe(SingleEmitter matchRequester) {
        app.chat2.ChatTranslateInfo chatTranslateInfo = (app.chat2.ChatTranslateInfo) target;
        int i = MiMessageUserFragment.DEFAULT_STATE;
        Message message = (Message) DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.EntityID, chatTranslateInfo.entityId);
        app.task.MessageItem convert = message != null ? app.chat.message.MessageConverter.convert(message) : null;
        if (convert instanceof app.chat2.ChatStatusInfo) {
            message.setValueForKey(true, "message-reply");
            DaoCore.updateEntity(message);
        }
        ((SingleEmitter) matchRequester).onSuccess(convert);
    }

    @Override
    public final void subscribe(ObservableEmitter resultEmitter) {
        switch (type) {
            case 9:
                MiAbsMessageFragment fragment = (MiMessageUserFragment) target;
                int i1 = MiMessageUserFragment.DEFAULT_STATE;
                String jid = fragment.targetJid;
                boolean hasMessages = false;
                Cursor messageCursor = null;
                try {
                    try {
                        // Counts the messages stored for the current user with the peer jid. Only
                        // a first row with ALLCOUNT above 0 sets the result true.
                        messageCursor = store.ThreadConstants.queryMessageCount(androidx.activity.AppHelper.currentUser().getId(), jid);
                        if (messageCursor != null && messageCursor.moveToFirst() && messageCursor.getInt(messageCursor.getColumnIndex("ALLCOUNT")) > 0) {
                            hasMessages = true;
                        }
                    } catch (Exception e) {
                        // A query failure is printed and leaves the result false, so the stream
                        // still emits a value and completes.
                        e.printStackTrace();
                    }
                } finally {
                    // The cursor is closed in finally on every path, and errors from close itself
                    // are ignored.
                    if (messageCursor != null) {
                        try {
                            messageCursor.close();
                        } catch (Exception unused) {
                        }
                    }
                }
                ObservableEmitter listener = (ObservableEmitter) resultEmitter;
                // Exactly one Boolean is emitted before completion, on both the success and error
                // paths.
                listener.onNext(hasMessages);
                listener.onComplete();
                return;
            default:
                Cursor cursor = null;
                try {
                    try {
                        // target is the peer jid. The count is emitted only when a row exists;
                        // otherwise the stream completes without a value.
                        cursor = store.ThreadConstants.queryAllCount(androidx.activity.AppHelper.currentUser().getId(), (String) target);
                        if (cursor != null && cursor.moveToNext()) {
                            ((ObservableEmitter) resultEmitter).onNext(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("ALLCOUNT"))));
                        }
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception unused) {
                            }
                        }
                    } catch (Exception e) {
                        // Query errors are printed, the cursor is closed, and the stream still
                        // completes normally with nothing emitted.
                        e.printStackTrace();
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception unused2) {
                            }
                        }
                    }
                    ((ObservableEmitter) resultEmitter).onComplete();
                    return;
                } catch (Throwable th) {
                    // This outer catch only handles throwables that escape the inner block, such
                    // as an Error. It closes the cursor and rethrows, so the stream does not
                    // complete.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception unused3) {
                        }
                    }
                    throw th;
                }
        }
    }
}
