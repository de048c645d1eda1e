/*
 * Drives a one-to-one video call screen. It runs the on-screen call timer and routes chat messages
 * that belong to the call's contact into the view. It plays received gifts and stickers one at a
 * time from two FIFO queues, where the head of each queue is the item currently on screen. Gift
 * and sticker sends go through RxJava observables into SendObserver, which lists each sent item
 * once and then updates its send status and analytics reports. onStart registers the download
 * listener and starts the one-second timer on a main-thread Handler. release undoes both, empties
 * the queues, drops the account and message listeners and hands ChatManager's current contact
 * back.
 */
package com.pelvario.live.chat.module.live.present;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.activity.EventParamsHelper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import account.AccountChangeListener;
import account.AccountManager;
import account.AppSession;
import account.UnitPriceManager;

import multitype.BaseListAdapter;

import analytics.EventReporter;

import app.databinding.IconViewBinding;

import app.chat.message.ChatManager;
import app.chat.message.MessageConverter;
import app.chat.message.MessageMapper4;
import app.chat.message.MessageListener;
import app.chat.message.MessageSenderFactory;

import app.chat2.BaseChatMessage;
import app.chat2.ChatPageInfo;
import app.chat2.ChatSendInfo;
import app.chat2.ChatTranslateInfo;
import app.chat2.ChatTranslateResult;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.BeautyInfo;
import com.pelvario.live.chat.model.MaterialType;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.view.VideoChatInputView;
import com.pelvario.live.chat.module.live.view.VideoChatView;
import com.pelvario.live.chat.ui.widgets.BeautyView;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import constants.ViewTags;

import app.messages.items.ChatContact;

import disposal.DisposeUtils;

import live.chat.payload.EmojiItem;

import events.EventParams;

import com.pelvario.live.chat.utility.DateFormats;

import gift.GiftPropConverter;

import io.reactivex.disposables.Disposable;

import app.task.MessageItem;
import app.task.SendStatus;




import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.observable.ObservableMap;

import app.preferences.ConfigPreferences;

import download.UrlTask;
import android.util.Pair;
import resource.ResourceType;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.videocall.BaseVideoChatFragment;
import videocall.EmojiAnimationListener;

import app.chat.util.ChatUtils;
import app.chat.util.VideoRoomController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract presenter that is itself the callback for chat messages, input-text events, the beauty
 * slider, its own timer Handler and account changes; release removes it from the account session,
 * the download manager and the chat message listeners.
 */
public abstract class VideoChatPresenter
        implements MessageListener,
        VideoChatInputView.InputTextEventsListener,
        BeautyView.GraduatedChangedListener,
        Handler.Callback,
        AccountChangeListener {
    public boolean ready = true;
    /** 对方jid */
    public String targetJid;
    /**
     * Room id sent with every gift-send result report.
     */
    public String roomId;
    /**
     * Set from elapsedRealtime in onStart; while it is 0, updateTimer shows zero elapsed time.
     */
    public long startTime;
    /** 状态栏、礼物数量、表情view */
    public final VideoChatView videoView;
    /**
     * Emptied in one go by ChatUtils.disposeAll from release; the set keeps insertion order and
     * ignores duplicates.
     */
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    /**
     * Gift props waiting for their download, keyed by the URL the prop handler gives; onChatInfo
     * adds entries and materialListener looks them up when a download with the same URL completes.
     */
    public final HashMap<String, VCProto.VPBProp> pendingProps = new HashMap<>();
    /**
     * The call's own contact: its thread carries sticker sends, it is handed to the gift senders,
     * and release compares ChatManager's current contact with it by identity.
     */
    public final ChatContact contact = new ChatContact();
    /**
     * Contact that release puts back into ChatManager when the call's contact is still the current
     * one there.
     */
    public ChatContact previousContact;

    /**
     * Handler what-code for the timer tick; handleMessage consumes only this code.
     */
    private static final int MSG_TIMER = 1;
    /**
     * Created on the main looper with this presenter as callback, so each tick runs updateTimer on
     * the UI thread, where the status text is set.
     */
    public final Handler handler;
    public final Context context;

    /**
     * Gifts to show, in arrival order; the head stays in the queue while it is shown, and a new
     * gift starts showing only if the queue was empty when it was offered.
     */
    public final ConcurrentLinkedQueue<VCProto.VPBProp> propQueue = new ConcurrentLinkedQueue<>();

    /**
     * Emojis to animate, under the same rule as propQueue: showNextEmoji reads the head with
     * element() and does not remove it.
     */
    public final ConcurrentLinkedQueue<EmojiItem> emojiQueue = new ConcurrentLinkedQueue<>();

    /**
     * BeautyInfo entries addressed by the beauty slider index; it starts empty, so every index is
     * out of range until entries are added.
     */
    public final ArrayList beautyList;

    /**
     * Price category passed together with targetJid to UnitPriceManager by getPrice and
     * getMinutes.
     */
    public int priceType;
    public Disposable subscription;

    /**
     * The view starts with the account's current gem balance, passed with false, while balance
     * updates from onChange pass true.
     */
    public VideoChatPresenter(FragmentActivity activity, VideoChatView videoView) {
        new AtomicBoolean(false);
        this.videoView = videoView;
        handler = new Handler(Looper.getMainLooper(), this);
        context = activity;
        beautyList = new ArrayList();
        AccountManager manager = AccountManager.getInstance();
        videoView.setGemsBalance(manager.getGemsBalance(), false);
    }

    public void release() {
        // Emptying pendingProps first means a download completion that arrives before the listener
        // is removed enqueues nothing.
        propQueue.clear();
        pendingProps.clear();
        emojiQueue.clear();
        ChatUtils.disposeAll(listeners);
        // Ends the tick chain; any later updateTimer call would post a new tick and start it
        // again.
        handler.removeMessages(MSG_TIMER);
        AppSession.getInstance().removeAccountChangeListener(this);
        DownloadManager.getInstance().removeListener(materialListener);
        unregisterListeners();
        // The call's thread stops being the current one (unless a chat took its place meanwhile).
        if (ChatManager.getInstance().contact == contact) {
            ChatManager.getInstance().contact = previousContact;
        }

        if (subscription != null && !subscription.isDisposed()) {
            DisposeUtils.dispose(subscription);
        }
    }

    /**
     * True between onResume and onPause of the call screen.
     */
    public boolean running;
    /**
     * Set while the gem balance covers the unit price, so the low-balance prompt stays away.
     */
    public boolean coinsChecked;
    /**
     * The unit price the screen refreshed on connect; 0 until then.
     */
    public int chatPrice;

    public void onResume() {
        running = true;
    }

    public void onPause() {
        running = false;
    }

    /**
     * More than two minutes left is enough; with fewer the screen counts the rest down.
     */
    public static boolean isValidMinutes(int minutes) {
        // Example: 3 minutes gives true, 2 or 0 gives false; the Integer.MAX_VALUE that getMinutes
        // returns for a zero price counts as valid.
        return minutes > 2;
    }

    /**
     * The target's unit price for the call.
     */
    public final int getPrice() {
        // A positive chatPrice wins; otherwise the price is looked up on every call. Example:
        // chatPrice 0 with a lookup of 60 gives 60, chatPrice 45 gives 45 without a lookup.
        return chatPrice > 0 ? chatPrice : UnitPriceManager.getInstance().getChatPrice(priceType, targetJid);
    }

    /**
     * A zero price is always covered.
     */
    public static boolean isCoinsEnough(int price) {
        // The || short-circuits, so for a price of 0 or below the balance is not read. Example:
        // price 50 with 40 gems gives false, with 50 gems true.
        return price <= 0 || AccountManager.getInstance().getGemsBalance() >= price;
    }

    /**
     * Hooks for a gift prop shown on screen and one received from the other side.
     */
    public void onPropShown(VCProto.VPBProp prop, String sender, String receiver) {
    }

    public void onPropReceived(VCProto.VPBProp prop, String sender, String sound, String text) {
    }

    /**
     * materialListener is registered here; until then a prop waiting in pendingProps is never
     * enqueued when its download ends. startTime restarts the clock, and updateTimer shows the
     * first value and schedules the next tick.
     */
    public void onStart() {
        DownloadManager.getInstance().addListener(materialListener);
        startTime = SystemClock.elapsedRealtime();
        updateTimer();
    }

    /**
     * Emoji ids up to 3, zero and negatives included, are for VIP only; any larger id is open to
     * everyone. Example: id 3 without VIP gives false, id 4 gives true.
     */
    public static boolean hasAccess(int emojiId) {
        AppSession session = AppSession.getInstance();
        if (session.isVip()) return true;
        if (emojiId <= 3) return false;
        return true;
    }

    /**
     * Returning false for any other what-code lets the Handler fall back to its own handleMessage;
     * MSG_TIMER is consumed here and keeps the tick loop going through updateTimer.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TIMER: {
                updateTimer();
                return true;
            }
        }
        return false;
    }

    /**
     * The index is saved under selected_beauty_index only when applyBeautyFilter found a
     * BeautyInfo for it. An out-of-range index, such as 5 with five entries, is neither stored nor
     * reported as a used beauty.
     */
    @Override
    public final void graduatedIndexChanged(int index) {
        boolean success = applyBeautyFilter(index);
        if (success) {
            ConfigPreferences.getInstance().setInt(index, "selected_beauty_index");

            BeautyInfo beautyInfo = (beautyList != null && index >= 0 && index < beautyList.size()) ? (BeautyInfo) beautyList.get(index) : null;
            if (beautyInfo != null){
                EventReporter.reportSimpleEvent("event_video_use_beauty", "type", beautyInfo.getName());
            }
        }
    }

    /**
     * Reports event_use_filter for every index, valid or not, and returns whether the index lies
     * inside beautyList; the result does not depend on whether the room controller has a texture
     * filter.
     */
    public final boolean applyBeautyFilter(int index) {
        BeautyInfo beautyInfo = (beautyList != null && index >= 0 && index < beautyList.size()) ? (BeautyInfo) beautyList.get(index) : null;

        EventParams eventParams = EventReporter.createParams();
        eventParams.put("filter_index", index);
        EventReporter.reportEvent("event_use_filter", eventParams);

        VideoRoomController roomController = VideoRoomController.instance;
        // 注销美颜相关代码
        if (roomController.textureFrameFilter != null && beautyInfo != null) {
            beautyInfo.getCheek();
            beautyInfo.getChin();
            beautyInfo.getDermabrasion();
            beautyInfo.getEye();
            beautyInfo.getRosy();
            beautyInfo.getWhite();

            String filterDownloadUrl = beautyInfo.getFilterMaterial().downloadUrl;
        }
        return beautyInfo != null;
    }

    /**
     * Elapsed time comes from elapsedRealtime, which keeps counting through deep sleep and ignores
     * wall-clock changes, and is clamped at 0. Each call reschedules itself one second later, so
     * onStart begins a loop that handleMessage keeps alive until release removes the pending tick.
     */
    public final void updateTimer() {
        String timerText;
        long millis = 0;
        if (startTime > 0) {
            millis = Math.max(0, SystemClock.elapsedRealtime() - startTime);
        }
        if (millis >= TimeUnit.HOURS.toMillis(1)) {
            timerText = DateFormats.formatTime(millis);
        } else {
            timerText = DateFormats.formatTime(millis);
        }
        ((BaseVideoChatFragment) videoView).binding2.mStatus.setText(timerText);
        long interval = TimeUnit.SECONDS.toMillis(1);
        // Dropping any queued tick before posting keeps a single chain running; without it, a call
        // from onStart while a tick is pending would start a second chain and refresh twice a
        // second.
        handler.removeMessages(MSG_TIMER);
        handler.sendEmptyMessageDelayed(MSG_TIMER, interval);
    }

    /**
     * Observer for one send chain: onNext receives MessageItem states of the sent message, and
     * onComplete or onError set the final status on the last one. Without reportType, status
     * changes go through onMessageAdded; with one, updateStatus reports the gift result itself
     * under that type.
     */
    public final class SendObserver implements Observer {

        /**
         * Item from the latest onNext; null until then, in which case updateStatus does nothing,
         * for example when the send fails before emitting.
         */
        public MessageItem message;
        public String reportType;

        @Override
        public final void onSubscribe(Disposable request) {

        }

        /**
         * An emission whose entityId is not yet in the fragment's adapter is dispatched into the
         * call's list; an entityId already listed only leads to a status refresh.
         */
        @Override
        public final void onNext(Object obj) {
            MessageItem item = (MessageItem) obj;
            VideoChatPresenter presenter = VideoChatPresenter.this;
            BaseVideoChatFragment fragment = (BaseVideoChatFragment) presenter.videoView;
            // look for a message with the same id that is already listed
            MessageItem existing = null;
            BaseListAdapter adapter = fragment.messageAdapter;
            List items = adapter == null ? null : adapter.items;
            if (items != null) {
                // Linear scan over the listed items; TextUtils.equals treats two null entityIds as
                // equal.
                for (int i = 0; i < items.size(); i++) {
                    MessageItem candidate = (MessageItem) items.get(i);
                    if (TextUtils.equals(candidate.entityId, item.entityId)) {
                        existing = candidate;
                        break;
                    }
                }
            }
            boolean exists = existing != null;
            if (!exists) {
                presenter.dispatchMessage(item);
            } else {
                updateStatus(item.sendStatus);
            }
            this.message = item;
        }

        @Override
        public final void onError(Throwable exception) {
            updateStatus(SendStatus.SendFailed);
        }

        @Override
        public final void onComplete() {
            updateStatus(SendStatus.SendSuccess);
        }

        public SendObserver() {

        }

        /**
         * Gift sends pass their analytics type here, and updateStatus reports the result with it.
         */
        public SendObserver(String reportType) {
            this.reportType = reportType;
        }

        /**
         * With an empty reportType, the item goes through onMessageAdded, which filters by the
         * current conversation and reports gifts under default types. Otherwise the same steps run
         * here, but only for a message of the current conversation, with reportType as the report
         * type; the fragment's list entry is then refreshed.
         */
        public final void updateStatus(SendStatus status) {
            if (message != null) {
                message.sendStatus = status;
                VideoChatPresenter presenter = VideoChatPresenter.this;
                if (TextUtils.isEmpty(reportType)){
                    presenter.onMessageAdded(message);
                }else {
                    MessageItem sent = message;
                    if (sent != null && ChatManager.getInstance().isCurrentMessage(sent)) {
                        VideoChatView view = presenter.videoView;
                        if (sent instanceof ChatTranslateInfo) {
                            // the listed item is replaced by this copy: it shows the gift's title as the first one did
                            ChatTranslateInfo info = ChatUtils.fillTranslateInfo((ChatTranslateInfo) sent);
                            // Only a successful send asks AppSession to fetch the account again.
                            if (info.sendStatus == SendStatus.SendSuccess) {
                                AppSession.getInstance().fetchAccountService(null);
                            }
                            String targetId = info.giftId;
                            BaseVideoChatFragment fragment = (BaseVideoChatFragment) view;
                            // A giftId that isSameJid matches is reported as star_ask_for_gifts;
                            // any other keeps reportType, such as the type given to sendGiftProp.
                            String type = fragment.isSameJid(targetId) ? "star_ask_for_gifts" : reportType;
                            EventReporter.reportSendGiftResult(presenter.targetJid, "video", info, presenter.roomId, type,
                                    fragment.getPhoneSourceValue(), fragment.getMatchType(), fragment.isRobot(), fragment.isAlive());
                        } else if (sent instanceof ChatTranslateResult) {
                            presenter.onGiftSent((ChatTranslateResult) sent);
                        }
                        BaseVideoChatFragment fragment = (BaseVideoChatFragment) view;
                        fragment.updateMessage(sent);
                        fragment.updateMessage(sent);
                    }
                }
            }
        }
    }

    /**
     * Ignores null and messages outside the current conversation. A ChatTranslateInfo is filled by
     * ChatUtils and reported, with its type chosen by isSameJid on the giftId; a
     * ChatTranslateResult gets its title and price through onGiftSent. Each handled message then
     * has its fragment list entry refreshed.
     */
    @Override
    public final void onMessageAdded(MessageItem message) {
        if (message == null) return;
        ChatManager chatManager = ChatManager.getInstance();
        // check whether the message sent for current friend
        boolean shouldHandle = chatManager.isCurrentMessage(message);
        if (!shouldHandle) {
            return;
        }
        if (message instanceof ChatTranslateInfo) {
            ChatTranslateInfo info = ChatUtils.fillTranslateInfo((ChatTranslateInfo) message);
           if (info.sendStatus == SendStatus.SendSuccess){
               AppSession.getInstance().fetchAccountService(null);
           }
            String targetId = info.giftId;
            BaseVideoChatFragment fragment = (BaseVideoChatFragment) videoView;
            boolean askedGift = fragment.isSameJid(targetId);

            String reportType = askedGift?"star_ask_for_gifts ":"gift_button";
            EventReporter.reportSendGiftResult(targetJid, "video", info,
                    roomId, reportType, fragment.getPhoneSourceValue(), fragment.getMatchType(),fragment.isRobot(),fragment.isAlive());
        } else if (message instanceof ChatTranslateResult) {
            onGiftSent((ChatTranslateResult) message);
        }
        BaseVideoChatFragment fragment = (BaseVideoChatFragment) videoView;
        fragment.updateMessage(message);
        fragment.updateMessage(message);
    }

    /**
     * Title and gem price come from the locally known prop with the result's giftId; if none is
     * found, the result keeps its own values. The report carries the send status name, the sender
     * and the target.
     */
    public final void onGiftSent(ChatTranslateResult result) {
        // find the corresponding prop
        VCProto.VPBProp prop = ChatUtils.findPropById(result.giftId);
        if (prop != null) {
            result.title = prop.title;
            result.giftPrice = prop.gemsPrice;
        }
        String targetJid = this.targetJid;
        EventParams params = EventReporter.createParams();
        params.put("gift_id", result.giftId);
        params.put("gift_name", result.title);
        params.put("price", String.valueOf(result.giftPrice));
        params.put("result", result.sendStatus.name());
        params.put("from_jid", AppSession.getMyJid());
        params.put("to_jid", targetJid);
        EventReporter.reportEvent("event_star_send_gift_message_result", params);
    }



    /**
     * A null info is ignored; the shown balance is read from AccountManager rather than from info.
     */
    @Override
    public final void onChange(VCProto.AccountInfo info) {
        if (null != info) {
            AccountManager manager = AccountManager.getInstance();
            long balance = manager.getGemsBalance();
            videoView.setGemsBalance(balance, true);
        }
    }

    /**
     * Routes one message by type, and the first matching check wins. ChatPageInfo and unknown
     * types return early without being marked read. BaseChatMessage and ChatTranslateResult are
     * listed. ChatTranslateInfo goes to onChatInfo, which lists it and plays the gift.
     * ChatSendInfo is listed and queued as an emoji animation. Handled messages are then marked
     * read and passed to MessageConverter.
     */
    public final void dispatchMessage(MessageItem message) {
        ChatManager chatManager = ChatManager.getInstance();
        // check whether the message sent for current friend
        boolean shouldHandle = chatManager.isCurrentMessage(message);
        if (!shouldHandle) {
            return;
        }
        if (message instanceof ChatPageInfo) {
            return;
        } else if (message instanceof BaseChatMessage) {
            videoView.addMessage((BaseChatMessage) message);
        } else if (message instanceof ChatTranslateInfo) {
            ChatTranslateInfo info = (ChatTranslateInfo) message;
            onChatInfo(info);
        } else if (message instanceof ChatSendInfo) {
            ChatSendInfo info = (ChatSendInfo) message;
            videoView.addMessage(info);
            // Builds the Material the emoji view needs from the sticker fields of the message.
            VCProto.Material material = new VCProto.Material();
            material.name = info.text;
            material.id = info.resId;
            material.thumbUrl = info.stickerUrl;
            EmojiItem.MaterialBuilder builder = new EmojiItem.MaterialBuilder();
            builder.type = 2;
            builder.material = material;
            // resolve the local png of the emoji from its downloaded category package
            ArrayList categories = ChatUtils.getMaterialCategories(MaterialType.EMOJI, AppSession.getInstance().getMainInfoCopy());
            String emojiPath = null;
            if (!categories.isEmpty()) {
                search:
                for (VCProto.MaterialCategory category : (ArrayList<VCProto.MaterialCategory>) categories) {
                    for (VCProto.Material candidate : category.materials) {
                        if (TextUtils.equals(candidate.id, material.id)) {
                            String packagePath = DownloadManager.getInstance().resolvePath(category.packageUrl);
                            String name = material.name;
                            if (!TextUtils.isEmpty(packagePath) && !TextUtils.isEmpty(name)) {
                                emojiPath = new File(packagePath, name + ".png").getPath();
                            }
                            break search;
                        }
                    }
                }
            }
            builder.name = emojiPath;
            EmojiItem item = new EmojiItem(builder);
            // isEmpty is read before the offer: only when the queue was empty does the new emoji
            // start at once; otherwise it waits behind the one on screen.
            boolean isEmpty = emojiQueue.isEmpty();
            emojiQueue.offer(item);
            showNextEmoji(isEmpty);
        } else if (message instanceof ChatTranslateResult) {
            videoView.addMessage((ChatTranslateResult) message);

        } else {
            return;
        }
        if (message.getMessage() != null) {
            message.getMessage().setIsRead(true);
        }
        MessageConverter.convert(message.getMessage());
    }

    /**
     * dispatchMessage filters by the current conversation and lists the message; a message of the
     * current conversation is then refreshed in the fragment as well.
     */
    @Override
    public final void onMessageReceived(co.weldania.core.dao.Thread thread, MessageItem message) {
        dispatchMessage(message);
        if (message != null) {
            if (ChatManager.getInstance().isCurrentMessage(message)) {
                ((BaseVideoChatFragment) videoView).updateMessage(message);
            }
        }
    }

    @Override
    public final void onMessageUpdated(MessageItem message) {

    }

    /**
     * While blur_switcher is on, the saved index is not applied; otherwise the index stored by
     * graduatedIndexChanged is applied again without being saved or reported as a beauty use.
     */
    public final void restoreBeautyIndex() {
        if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher")) {
            return;
        }
        applyBeautyFilter(ConfigPreferences.getInstance().getIntValue("selected_beauty_index"));
    }

    /**
     * Reports event_send_emoji with the target and whether isAnchor holds for it, then sends the
     * emoji as a sticker on the call contact's thread. The results are mapped by MessageMapper4
     * into MessageItems and observed by a SendObserver without reportType, so status changes run
     * through onMessageAdded.
     */
    public final OnItemClickListener emojiClickListener = new OnItemClickListener() {
        @Override
        public final void onItemClick(Object obj) {
            EmojiItem item = (EmojiItem) obj;
            String targetJid = VideoChatPresenter.this.targetJid;
            String name = item.material.name;
            EventParams params = EventParamsHelper.createParams(
                    "target_jid", targetJid,
                    "emoji_name", name);
            boolean goddess = UIHelper.isAnchor(targetJid);
            params.put("is_goddess", goddess);
            EventReporter.reportEvent("event_send_emoji", params);
            ChatManager chatManager = ChatManager.getInstance();
            MessageSenderFactory sender = chatManager.getMessageSenderFactory();
            ChatContact contact = VideoChatPresenter.this.contact;
            String emojiName = item.material.name;
            String emojiId = item.material.id;
            String thumbUrl = item.material.thumbUrl;
            Observable observable = androidx.activity.AppHelper.threadService().sendMessageWithSticker(thumbUrl, emojiId, emojiName,
                    contact.getThread(), null, 101);

            MessageMapper4 mapper = new MessageMapper4();
            Observable store2 = new ObservableMap<>(observable, mapper);
            store2.subscribe(new SendObserver());
        }
    };


    /**
     * Each completed download is checked against pendingProps by URL; only downloads started by
     * onChatInfo match, and their prop is enqueued with that URL as its path.
     */
    public final DownloadListener materialListener = new DownloadListener() {
        @Override
        public final void onCompleted(DownloadTask event) {
            UrlTask e = (UrlTask) event;
            String key = e.url;
            if (pendingProps.containsKey(key)) {
                VCProto.VPBProp prop = pendingProps.get(key);
                if (prop != null) {
                    String path = GiftPropConverter.getPropHandler().getUrl(prop);
                    enqueueProp(prop, path);
                }
            }
        }
    };

    /**
     * Lists the filled info, then plays the matching prop. A prop whose resources are ready plays
     * from its resolved local file. One not yet loading is remembered by URL and downloaded, and
     * plays later through materialListener. One already loading is enqueued with its URL right
     * away. An unknown prop, or one with an empty id, is listed but not played.
     */
    public void onChatInfo(ChatTranslateInfo info) {
        ChatTranslateInfo data = ChatUtils.fillTranslateInfo(info);
        videoView.addMessage(data);
        String id = info.giftId;
        VCProto.VPBProp prop = ChatUtils.findPropById(id);
        if (prop == null || TextUtils.isEmpty(prop.id)) return;

        boolean exists = GiftPropConverter.getPropHandler().isReady(prop);
        if (exists) {
            Pair<String, ResourceType> result = GiftPropConverter.getPropHandler().resolve(prop);
            if (result != null) {
                File file = new File(result.first);
                if (file != null) {
                    String path = file.getAbsolutePath();
                    enqueueProp(prop, path);
                }
            }
        } else {
            if (!GiftPropConverter.getPropHandler().isLoading(prop)) {
                String path = GiftPropConverter.getPropHandler().getUrl(prop);
                // With an empty URL there is nothing to download, and the gift is not played.
                if (!TextUtils.isEmpty(path)) {
                    pendingProps.put(path, prop);
                    DownloadManager instance = DownloadManager.getInstance();
                    instance.startDownload(path);
                }
            } else {
                String path = GiftPropConverter.getPropHandler().getUrl(prop);
                enqueueProp(prop, path);
            }
        }
    }

    /**
     * Sends a gift to targetJid through the contact's gift sender. Results are observed on the
     * main thread, where SendObserver touches the message list, and reportType becomes the type of
     * the gift result report.
     */
    public void sendGiftProp(VCProto.VPBProp prop, String targetJid, String name, String reportType) {
        ChatManager chatManager = ChatManager.getInstance();
        MessageSenderFactory sender = chatManager.getMessageSenderFactory();
        ChatContact contact = this.contact;
        Observable observable = sender.createGiftSender(contact, prop, false, -1L,
                name, targetJid, 101);

        SendObserver t = new SendObserver(reportType);
        // The send results update the call's message list: they are taken on the main thread.
        observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(t);
    }

    /**
     * Same send path as sendGiftProp, with the video chat session id in the target position and no
     * report type, so results go through onMessageAdded.
     */
    public void sendEffectProp(VCProto.VPBProp prop, String videoChatSessionId, String name) {
        ChatManager chatManager = ChatManager.getInstance();
        MessageSenderFactory sender = chatManager.getMessageSenderFactory();
        ChatContact contact = this.contact;
        Observable observable = sender.createGiftSender(contact, prop, false, -1L,
                name, videoChatSessionId, 101);

        observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SendObserver());
    }

    /** 待播送礼物 */
    public final void enqueueProp(VCProto.VPBProp prop, String path) {
        // An empty path drops the prop. isEmpty is read before the offer, so showNextProp starts
        // the gift only when no other gift is on screen; with one gift already queued, the new one
        // waits.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        boolean isEmpty = propQueue.isEmpty();
        propQueue.offer(prop);
        showNextProp(isEmpty);
    }

    /**
     * Animates the head emoji, without removing it, only when isFirstItem is true and the queue
     * holds an item; returns whether an animation started.
     */
    public final boolean showNextEmoji(boolean isFirstItem) {
        if (emojiQueue.isEmpty()) return false;
        if (!isFirstItem) return false;
        EmojiItem item = emojiQueue.element();
        BaseVideoChatFragment fragment = (BaseVideoChatFragment) videoView;
        if (item == null) return false;
        // the floating emoji view is inflated once and reused
        if (fragment.emojiBinding == null) {
            fragment.emojiBinding = (IconViewBinding) DataBindingUtil.inflate(fragment.getLayoutInflater(),
                    R.layout.view_image_view, fragment.binding2.emojiContainer, true);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment.emojiBinding.frameLayout.getLayoutParams();
            layoutParams.height = fragment.getResources()
                    .getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size);
            layoutParams.width = fragment.getResources()
                    .getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size);
            layoutParams.gravity = 81;
            int height = fragment.binding2.liveRoom.inputView.binding.rootView.getHeight();
            layoutParams.bottomMargin = height == 0 ? DensityUtils.dp2px(App.instance, 224) : height;
            fragment.emojiBinding.frameLayout.setLayoutParams(layoutParams);
            fragment.emojiBinding.frameLayout.setTag(ViewTags.EMOJI_VIEW_TAG);
        }
        Object tag;
        if (fragment.binding2.emojiContainer.getChildCount() > 0) {
            tag = fragment.binding2.emojiContainer.getChildAt(0).getTag();
        } else {
            tag = null;
        }
        // put the emoji view back if the container currently shows something else
        if (!(tag != null && tag instanceof Integer && tag == ViewTags.EMOJI_VIEW_TAG)) {
            fragment.binding2.emojiContainer.removeAllViews();
            fragment.binding2.emojiContainer.addView(fragment.emojiBinding.getRoot());
        }
        fragment.binding2.emojiContainer.setVisibility(0);
        UIHelper.loadUrlOrPathImage(fragment.emojiBinding.imageView, item.material.thumbUrl, item.name,
                R.drawable.ic_emoji_default);
        View view = fragment.emojiBinding.getRoot();
        EmojiAnimationListener listener = new EmojiAnimationListener(fragment);
        int mode = AnimationHelper.DEFAULT_INDEX;
        AnimatorSet set = new AnimatorSet();
        // Timeline: after 100 ms the view grows from scale 0, fades in and rises from a third of
        // the screen height below its place, resting there after 480 ms with overshoot. It holds
        // for 1000 ms, then in 600 ms shrinks, fades and rises the same distance above. On a 1920
        // px screen the offset is 640 px and the set lasts 2180 ms.
        float offset = DensityUtils.getScreenHeight() / 3;
        view.setTranslationY(offset);
        view.setScaleX(0.0F);
        view.setScaleY(0.0F);
        // pop in from below, then fly out upwards
        ObjectAnimator showAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(1.0F, 1.0F)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(1.0F, 1.0F)),
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0F, offset),
                Keyframe.ofFloat(1.0F, 0.0F)),
                PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(1.0F, 1.0F)));
        showAnimator.setDuration(480L);
        showAnimator.setInterpolator(new OvershootInterpolator());
        showAnimator.setStartDelay(100L);
        ObjectAnimator hideAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0F, 1.0F),
                Keyframe.ofFloat(1.0F, 0.0F)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0F, 1.0F),
                Keyframe.ofFloat(1.0F, 0.0F)),
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(1.0F, -offset)),
                PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0F, 1.0F),
                Keyframe.ofFloat(1.0F, 0.0F)));
        hideAnimator.setStartDelay(1000L);
        hideAnimator.setDuration(600L);
        hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(3.0F));
        set.playSequentially(showAnimator, hideAnimator);
        set.addListener(listener);
        set.start();
        return true;
    }

    /**
     * Hands the head gift, without removing it, to the fragment's confirmPurchase as a TypedFile
     * and returns its answer; false isFirstItem or an empty queue returns false. If converting or
     * confirming throws, the head is polled and the next gift tried: with [A, B] and A failing, B
     * is shown. Recursion depth is at most the queue length.
     */
    public final boolean showNextProp(boolean isFirstItem) {
        if (!isFirstItem) return false; // the first item is already showing, do nothing
        if (propQueue.isEmpty()) return false;
        try {
            VCProto.VPBProp prop = propQueue.element();
            app.billing.TypedFile result = app.chat.image.PropImageLoader.toTypedFile(prop);
            BaseVideoChatFragment fragment = (BaseVideoChatFragment) videoView;
            boolean succ = fragment.confirmPurchase(result);
            return succ;
        } catch (Exception e) {
            e.printStackTrace();
            propQueue.poll();
            return showNextProp(true);
        }
    }

    /**
     * Removes this presenter from the message event subscriber and clears ChatManager's
     * messageListener field, whichever listener it holds.
     */
    public final void unregisterListeners() {
        ChatManager.getInstance().getMessageEventSubscriber().listeners.remove(this);
        ChatManager.getInstance().messageListener = null;
    }


    /**
     * Whole minutes the balance pays for at the looked-up unit price; chatPrice is not consulted.
     * Example: 125 gems at 30 per minute gives 4, a zero price gives Integer.MAX_VALUE, and a zero
     * balance gives 0.
     */
    public final int getMinutes() {
        UnitPriceManager manager = UnitPriceManager.getInstance();
        String jid = targetJid;
        int unitPrice = manager.getChatPrice(priceType, jid);
        if (unitPrice == 0) return Integer.MAX_VALUE;  /* zero price */
        long gems = AccountManager.getInstance().getGemsBalance();
        if (gems == 0) return 0;
        return (int) (gems / unitPrice);
    }
}
