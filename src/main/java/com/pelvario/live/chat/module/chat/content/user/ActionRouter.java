/*
 * Routes one callback object to one of many unrelated handlers. The constructor captures a target
 * and an integer type. Each of the RxJava Consumer, Function and ObservableOnSubscribe methods
 * switches on that type, casts the target to the class its case expects and runs that behaviour.
 * accept reacts to emitted values with UI, payment, status and notification work; apply transforms
 * values or builds new streams; subscribe produces items for a freshly created Observable. The
 * caller must pair type and target correctly, because a type with no case in the invoked method
 * falls into that method's default branch and casts the target there.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.bi.ui.intent.IntentPaymentActivity;
import com.pelvario.live.chat.module.bi.ui.webview.WebViewChannelActivity;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;
import com.pelvario.live.chat.module.faceu.FaceFilterDialog;
import com.pelvario.live.chat.module.home.MatchRecommendPresenter;
import com.pelvario.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.pelvario.live.chat.module.messages.FriendRequestViewHolder;
import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.pelvario.live.chat.module.mine.UserDetailFragment;
import com.pelvario.live.chat.module.notify.NotifyActionType;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.utility.UIHelper;

import profile.CompleteProfileViewModel;
import app.model3.AnchorStatus;
import server.config.ServerConfig;
import like.list.LikeListFragment;
import viewholder.ChatViewHolder;
import io.reactivex.schedulers.Schedulers;
import app.chat.tasks.MultiTaskCallback;
import app.videocall.VideoCallFragment3;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.EventStore;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.chat.greet.AutoGreetConfig;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import app.chat.ThreadUserComparator;
import app.messages.items.FriendEntry;
import events.ChatEvent;
import chat.MessageListViewModel;
import analytics.EventReporter;
import app.databinding.OneRecyclerBinding;
import app.databinding.RecyclerBinding;
import app.databinding.VoiceMessageBinding2;
import app.match.FaceAnchorViewModel;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableHide;
import settings.AppSettings;
import app.result.ProfileUtils;
import friend.ResultMapper;
import campaign.ActivityEntry;
import status.HasOnlineStatus;
import status.OnlineStatus;
import status.OnlineStatusUtil;
import account.AccountManager;
import account.AppSession;
import app.profile2.CompleteProfileFragment;
import app.net.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shared callback implementation; {@link #type} selects which call site's behaviour runs
 * against the captured {@link #target}.
 */
public final class ActionRouter implements Consumer,
        Function,
        FaceFilterDialog.Callback, ObservableOnSubscribe {
    /**
     * Selector shared by all three switch methods. apply handles 0 to 4, accept handles 5 and up,
     * and subscribe handles 16, each with its own default.
     */
    public final int type;
    /**
     * Object the selected case casts and acts on, such as a fragment, view model, activity,
     * listener, event or list, depending on type.
     */
    public final Object target;

    /**
     * Only stores the pair. Nothing checks here that the target matches the class the type's case
     * will cast it to.
     */
    public ActionRouter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Consumer entry point. obj is the emitted value, or the Throwable in the error-handling cases
     * 7 and 8.
     */
    @Override // je.RxConsumer
    public void accept(Object obj) {
        switch (this.type) {
            // Hands the produced image info to the captured listener, skipping delivery when no
            // listener was supplied.
            case 5: {
                ActivityEntry.Callback listener = (ActivityEntry.Callback) this.target;
                ProfileUtils.ImageInfo result = (ProfileUtils.ImageInfo) obj;
                result.file.getAbsolutePath();
                if (listener != null) {
                    listener.onNext(result);
                }
                return;
            }
            // Delegates the emitted value to the shared API success handling for the captured
            // callback.
            case 6:
                ApiHelper.handleSuccess((ApiCallback) this.target, obj);
                return;
            // Payment verification failure path.
            case 7: {
                IntentPaymentActivity activity = (IntentPaymentActivity) this.target;
                Throwable e = (Throwable) obj;
                // "from" is written into the extras before reporting, so the failure event carries
                // the step where the payment failed.
                activity.extras.putString("from", "paymentVerify");
                // A null throwable is reported with an empty message instead of being
                // dereferenced.
                String message = e == null ? "" : e.getMessage();
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "paytm verify failed", activity.extras, message);
                // After reporting, the activity is told the result failed with reason "exception"
                // and no data.
                activity.handleResult("failed", "exception", null);
                return;
            }
            // Order-creation failure: two separate analytics events are sent with the throwable's
            // text.
            case 8: {
                WebViewChannelActivity activity = (WebViewChannelActivity) this.target;
                Throwable e = (Throwable) obj;
                EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", activity.extraBundle, e.toString());
                EventReporter.reportPaymentChannelShowFailed("create order failed", e.toString());
                // The toast is shown only while the activity is still valid, so a failure arriving
                // after the screen closed stays silent.
                if (UIHelper.isValidActivity(activity)) {
                    UIHelper.showToast(activity.getResources()
                            .getString(com.pelvario.live.chat.R.string.payment_unavailable));
                }
                return;
            }
            // Resets the voice message progress bar to zero once the emitted event arrives, but
            // only if the holder still has a binding.
            case 9: {
                ChatViewHolder voiceMessageView = (ChatViewHolder) this.target;
                ViewDataBinding binding = voiceMessageView.binding;
                if (binding != null) {
                    ((VoiceMessageBinding2) binding).progressLayout.setProgress(0);
                }
                return;
            }
            // Forwards the loaded server config to the captured network callback's success method.
            case 10:
                ((Callback) this.target).onSuccess((ServerConfig) obj);
                return;
            // Updates the remaining card video count.
            case 12: {
                FaceAnchorViewModel viewModel = (FaceAnchorViewModel) this.target;
                VCProto.ReduceCardVideoRemainingResponse response = (VCProto.ReduceCardVideoRemainingResponse) obj;
                Objects.toString(response);
                // postValue is used so the count can be published from a background thread, and
                // only a response with status 1 changes it.
                if (response != null && response.status == 1) {
                    viewModel.countLiveData.postValue(response.remaining);
                }
                return;
            }
            // Refreshes the like list when the emitted flag is true. The adapter is touched only
            // when both the binding and its adapter exist.
            case 13: {
                LikeListFragment fragment = (LikeListFragment) this.target;
                Boolean changed = (Boolean) obj;
                if (changed) {
                    OneRecyclerBinding listBinding = fragment.recyclerBinding;
                    if (listBinding != null && listBinding.recyclerView.getAdapter() != null) {
                        fragment.recyclerBinding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                return;
            }
            // Sets the call fragment's anchor status from the first entry of a multi-status
            // response.
            case 14: {
                VideoCallFragment3 fragment = (VideoCallFragment3) this.target;
                VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) obj;
                Objects.toString(response);
                if (response != null) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfo = response.onlineStatusInfo;
                    if (onlineStatusInfo != null && onlineStatusInfo.length > 0) {
                        VCProto.OnlineStatusInfo info = onlineStatusInfo[0];
                        if (info != null) {
                            int onlineStatus = info.onlineStatus;
                            // 1 maps to online and 2 to busy; any other value, for example 0 or 3,
                            // maps to offline.
                            fragment.anchorStatus = onlineStatus == 1
                                    ? AnchorStatus.online
                                    : onlineStatus == 2 ? AnchorStatus.busy : AnchorStatus.offline;
                        }
                    }
                }
                return;
            }
            // Opens the maintenance notice using the chat message's "message-title" value as title
            // and its text as body.
            case 15: {
                ChatEvent event = (ChatEvent) obj;
                // Any exception while reading or launching is swallowed, so a malformed message
                // cannot stop this consumer.
                try {
                    event.message.getTextString();
                    Objects.toString(event.message.valueForKey("message-title"));
                    MaintenancePrepareDialogActivity.launch(
                            (String) event.message.valueForKey("message-title"),
                            event.message.getTextString());
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            // Redraws the video history list when the emitted flag is true.
            case 17: {
                MiMessageVideoHistoryFragment fragment = (MiMessageVideoHistoryFragment) this.target;
                Boolean changed = (Boolean) obj;
                if (changed) {
                    ((RecyclerBinding) fragment.binding).recyclerView.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            // Renders the first status entry of a successful response (status 1) into two parallel
            // sets of profile header views, which always get the same dot and text.
            case 18: {
                UserDetailFragment fragment = (UserDetailFragment) this.target;
                VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) obj;
                if (response != null && response.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfo = response.onlineStatusInfo;
                    if (onlineStatusInfo != null && onlineStatusInfo.length > 0) {
                        VCProto.OnlineStatusInfo info = onlineStatusInfo[0];
                        int onlineStatus = info.onlineStatus;
                        // Offline case: an OnlineStatus carrying the offline time as lastSeen is
                        // built, so the shown text can describe when the user was last seen.
                        if (onlineStatus == 0) {
                            OnlineStatus status = new OnlineStatus();
                            status.state = onlineStatus;
                            status.lastSeen = info.offlineTime;
                            (fragment.binding).llFollow.setVisibility(0);
                            (fragment.binding).ivVerified
                                    .setImageResource(com.pelvario.live.chat.R.drawable.dot_gray);
                            (fragment.binding).tvBio
                                    .setText(OnlineStatusUtil.getStatusText(status));
                            (fragment.binding).tvBio.setTextColor(-7500403);
                            (fragment.binding).llFans.setVisibility(0);
                            (fragment.binding).ivGender
                                    .setImageResource(com.pelvario.live.chat.R.drawable.dot_gray);
                            (fragment.binding).tvFollowCount
                                    .setText(OnlineStatusUtil.getStatusText(status));
                            (fragment.binding).tvFollowCount.setTextColor(-7500403);
                        } else if (onlineStatus == 1) {
                            (fragment.binding).llFollow.setVisibility(0);
                            (fragment.binding).ivVerified
                                    .setImageResource(com.pelvario.live.chat.R.drawable.dot_green_03d95c);
                            (fragment.binding).tvBio
                                    .setText(com.pelvario.live.chat.R.string.status_online);
                            (fragment.binding).tvBio.setTextColor(-16524964);
                            (fragment.binding).llFans.setVisibility(0);
                            (fragment.binding).ivGender
                                    .setImageResource(com.pelvario.live.chat.R.drawable.dot_green_03d95c);
                            (fragment.binding).tvFollowCount
                                    .setText(com.pelvario.live.chat.R.string.status_online);
                            (fragment.binding).tvFollowCount.setTextColor(-16524964);
                        } else if (onlineStatus == 2) {
                            (fragment.binding).llFollow.setVisibility(0);
                            (fragment.binding).ivVerified
                                    .setImageResource(com.pelvario.live.chat.R.drawable.dot_orange);
                            (fragment.binding).tvBio
                                    .setText(com.pelvario.live.chat.R.string.status_busy);
                            (fragment.binding).tvBio.setTextColor(-35036);
                            (fragment.binding).llFans.setVisibility(0);
                            (fragment.binding).ivGender
                                    .setImageResource(com.pelvario.live.chat.R.drawable.dot_orange);
                            (fragment.binding).tvFollowCount
                                    .setText(com.pelvario.live.chat.R.string.status_busy);
                            (fragment.binding).tvFollowCount.setTextColor(-35036);
                        }
                    }
                }
                // A status outside 0, 1 and 2 leaves the header views exactly as they were.
                return;
            }
            // Signals the profile screen's error event.
            case 20:
                ((CompleteProfileViewModel) this.target).errorEvent.setValue(Boolean.TRUE);
                return;
            // Handles every type without its own case, such as 11 or 19. It shows an "anchor
            // online" notification for the emitted user.
            default: {
                NotifyManager notifyManager = (NotifyManager) this.target;
                User user = (User) obj;
                // A null user produces no notification.
                if (user != null) {
                    String entityID = user.getEntityID();
                    HashMap map = NotifyManager.buildActionMap(App.instance.getResources()
                                    .getString(com.pelvario.live.chat.R.string.anchor_online_title),
                            NotifyActionType.XMPP_ACTION_ANCHOR_ONLINE.toString(),
                            App.instance.getResources()
                                    .getString(com.pelvario.live.chat.R.string.anchor_online_desc, user.getName()));
                    // The user's entity id is added as notify_caller, so the notification's action
                    // can identify who came online.
                    map.put("notify_caller", entityID);
                    NotifyManager.showNotification(map, null, false, "com.pelvario.live.chat");
                }
                return;
            }
        }
    }

    /**
     * Function entry point. Each case maps obj to a result, or ignores obj and builds a new stream
     * from the target.
     */
    @Override // je.Mapper
    public Object apply(Object obj) {
        switch (this.type) {
            // Builds the chat header's data stream. The dispatcher emits from the header, two
            // mapping steps shape and cache the result, and the result is hidden behind
            // ObservableHide.
            case 0: {
                MiMessageUserFragment fragment = (MiMessageUserFragment) this.target;
                MessageChatHeader header = ((app.databinding.ChatScreenBinding) fragment.binding).headerView;
                LifecycleTransformer transformer = fragment.bindUntilDestroy();
                EventDispatcher dispatcher = new EventDispatcher(header, 18);
                Observable source = new ObservableCreate<>(dispatcher).map(new com.facebook.UploadStreamCallbacks(6));
                ResultMapper mapper = new ResultMapper(header, 2);
                ObservableMap cacheSource = new ObservableMap<>(source, mapper);
                // The transformer ends the stream when the fragment is destroyed. Work runs on the
                // io scheduler and results are delivered on the Android main thread.
                return new ObservableHide<>(cacheSource)
                        .compose(transformer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            // Turns the event's message text into a text sender for the emitted thread, passing 0
            // as the sender's last argument.
            case 1: {
                ChatEvent event = (ChatEvent) this.target;
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
                ChatManager.getInstance().getMessageSenderFactory();
                String textString = event.message.getTextString();
                return MessageSenderFactory.createTextSender(thread, textString, 0);
            }
            // Stores the emitted pair on the presenter and also returns it, since an assignment
            // expression yields the assigned value.
            case 2:
                return ((MatchRecommendPresenter) this.target).pendingResult = (Pair) obj;
            // Serves auto-greet entries from the config's cache when the cached language matches
            // the device language. Otherwise it requests them for that language.
            case 3: {
                AutoGreetConfig config = (AutoGreetConfig) this.target;
                String language = App.instance.getResources().getConfiguration().locale.getLanguage();
                // Example: device language "en" and sessionKey "en" with three cached infos emits
                // those three without a request. An empty cache or a different language falls
                // through to the request.
                if (TextUtils.equals(language, config.sessionKey)) {
                    VCProto.MsgAutoGreetInfo[] infos = config.greetInfos;
                    if (infos != null && infos.length != 0) {
                        return Observable.just(infos);
                    }
                }
                Observable request = ApiHelper.requestMsgAutoGreetList(language);
                // The result of the request is passed through this handler, built with the config
                // and language so it has access to both.
                MultiTaskCallback handler = new MultiTaskCallback(0, config, language);
                return new ObservableMap<>(request, handler);
            }
            // Removes blocked senders from a friend request response before it reaches the view
            // holder.
            case 4: {
                FriendRequestViewHolder viewHolder = (FriendRequestViewHolder) this.target;
                VeegoProto.GetFriendRequestListResponse response = (VeegoProto.GetFriendRequestListResponse) obj;
                if (response != null && response.status == 1
                        && response.vcard != null && response.vcard.length != 0) {
                    ArrayList list = new ArrayList<>();
                    for (VeegoProto.VeegoCard card : response.vcard) {
                        // Null cards and cards with an empty jid are dropped without being
                        // counted. Blocked cards are dropped but counted in baseCount.
                        if (card != null && !TextUtils.isEmpty(card.jid)) {
                            if (ApiHelper.isBlocked(card.jid)) {
                                viewHolder.baseCount++;
                            } else {
                                list.add(card);
                            }
                        }
                    }
                    // Example: five cards where one is null and two are blocked leave an array of
                    // two, and baseCount grows by 2. Responses that fail the status or emptiness
                    // checks are returned unchanged.
                    response.vcard = (VeegoProto.VeegoCard[]) list.toArray(new VeegoProto.VeegoCard[list.size()]);
                }
                return response;
            }
            // Prepares the message thread list. It may append one friend entry, then sorts the
            // list in place and returns that same list.
            default: {
                MessageListViewModel viewModel = (MessageListViewModel) this.target;
                List list = (List) obj;
                AccountManager.getInstance();
                VCProto.UserAccount account = AccountManager.getUserAccount();
                // the entry is shown to paying users, or to everyone while manual recharge is enabled
                boolean showEntry = account != null && account.paid;
                if (!showEntry) {
                    VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
                    showEntry = response != null && response.manualRechargeEnable;
                }
                // The loaded flag makes sure the entry is added at most once per view model, even
                // across repeated emissions.
                if (showEntry && !viewModel.loaded) {
                    viewModel.loaded = true;
                    list.add(new FriendEntry());
                }
                String serviceJid = XMPPManager.shared().getHelpServiceName();
                // The comparator is given the help service jid, so ordering can treat that thread
                // specially.
                Collections.sort(list, new ThreadUserComparator(serviceJid));
                return list;
            }
        }
    }

    /**
     * Source for Observable.create. Each case emits directly on the emitter it receives.
     */
    @Override // fe.OnSubscribe
    public void subscribe(ObservableEmitter sourceEmitter) {
        ObservableEmitter emitter;
        switch (this.type) {
            // Collects jids whose online status should be queried, taken from the captured list in
            // order.
            case 16:
                List list = (List) this.target;
                ArrayList arrayList = new ArrayList();
                for (HasOnlineStatus hasOnlineStatus : (List<HasOnlineStatus>) list) {
                    // The cap is checked before each item, so at most 100 jids are gathered. With
                    // 150 valid entries, only the first 100 are kept.
                    if (arrayList.size() >= 100) {
                        break;
                    }
                    String jid = hasOnlineStatus.getJid();
                    // Empty jids and both help service jids are skipped, so they never take one of
                    // the 100 slots.
                    if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(jid, XMPPManager.shared().getHelpServiceName())) {
                        arrayList.add(jid);
                    }
                }
                // The jid list is emitted only when non-empty, but the stream completes in both
                // branches. With nothing to query, subscribers see only completion.
                if (arrayList.isEmpty()) {
                    emitter = (ObservableEmitter) sourceEmitter;
                } else {
                    ((ObservableEmitter) sourceEmitter).onNext(arrayList);
                    emitter = (ObservableEmitter) sourceEmitter;
                }
                emitter.onComplete();
                return;
            // Prepares the profile photo. It rotates the file on disk by the fragment's photo
            // degree, then starts cropping it.
            default:
                CompleteProfileFragment completeProfileFragment = (CompleteProfileFragment) this.target;
                File file = completeProfileFragment.photoFile;

                // Rotation must run before cropping, because cropping reads the same file that
                // rotation rewrites.
                UIHelper.rotateImageFile(file.getAbsolutePath(), completeProfileFragment.getPhotoDegree());

                Uri photoFileUri = Uri.fromFile(completeProfileFragment.photoFile);
                // Input and output point to the same file, so the crop result replaces the
                // original photo.
                Uri out = Uri.fromFile(completeProfileFragment.photoFile);
                UIHelper.cropPhoto(photoFileUri, out, 3, 3, completeProfileFragment.requireActivity());

                // The file is read from the fragment again and emitted once. This case calls
                // onNext without onComplete.
                File file2 = completeProfileFragment.photoFile;
                ((ObservableEmitter) sourceEmitter).onNext(file2);
                return;
        }
    }
}
