/*
 * Runs the caller side of a one-to-one video call screen on top of BaseVideoChatFragment: it
 * places the call, checks the chat price, and opens a recharge dialog or coin store when gems fall
 * short. Gifts come from the gift panel, the activity entrance callback and incoming demand-gift
 * messages, and reach sendGift or the presenter's send methods, each followed by an analytics
 * event. Blur mode swaps the local or remote preview for an avatar image, driven by the
 * blurEnabled field and the stored blur_switcher preference. Listeners added in onActivityCreated
 * are removed in onDestroy, and clearVideoState stops the anchor preview both when the call
 * connects and on destroy.
 */
package app.videocall;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;
import com.pelvario.live.chat.module.live.present.LivePresenter;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.module.live.view.AbsWidgetView;
import com.pelvario.live.chat.module.live.view.CountDownView;
import com.pelvario.live.chat.ui.widgets.LBEToast;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.AnimationHelper;

import account.AccountChangeListener;
import account.AccountManager;
import account.AppSession;
import ad.EmptyAction;
import analytics.EventReporter;
import app.model3.AnchorStatus;
import app.chat.greet.ViewAnimUtil;
import callback.AsyncCallback;
import app.chat.util.CallState;
import app.chat.util.ChatUtils;
import app.chat.util.DialogUtils;
import app.chat.util.VideoHistoryManager;
import app.chat.util.VideoRoomController;
import app.config.ChatConstants;
import app.databinding.LiveCallingBinding;
import app.dialog.BlockedDialogManager;
import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import events.EventParams;
import gift.GiftPropConverter;
import app.chat2.ChatTranslateResult;
import imageloader.ImageLoader;
import loader.ProfileLoader;
import app.match.CallFragment;
import api.RemainTimeCallback;
import matchconfig.ModeConfig;
import app.task.MessageItem;
import app.task.MessageType;
import app.preferences.ConfigPreferences;
import executor.ApiExecutor;
import timer.CountTimer;
import toast.ToastHelper;
import tracker.CallStateTracker;

import java.util.ArrayList;
import java.util.List;

public class VideoCallFragment4 extends BaseVideoChatFragment implements CountDownView.CountDownListener,
        BlockedDialogManager.OnBlockDismissListener, AccountChangeListener {

    /**
     * Frame animators started by showAnchorPreview for the album slideshow; clearVideoState
     * cancels each one but never empties the list.
     */
    public final ArrayList animators = new ArrayList();
    /**
     * Tag passed into the insufficient-gems gift report in sendGift.
     */
    public String matchTag = "match";
    public final ViewAnimUtil animUtil = new ViewAnimUtil();
    /**
     * When true, updateLocalView shows the user's avatar instead of the camera preview, and
     * isMatchMode reports true; onCallBlur can only turn it off.
     */
    public boolean blurEnabled = false;
    /**
     * Match type copied into the tracker config in adjustPreviewSize and tested by isRandomOrMale;
     * also sent with the face-ignore report.
     */
    public String matchMode = "random";
    public final CountTimer countTimer = new CountTimer();
    public UserProfile profile;
    /**
     * The last demand-gift message received; once a gift answers it, it is marked as replied and
     * saved through DaoCore.
     */
    public ChatTranslateResult chatMessage;
    public String demandGiftId;
    public boolean isVip;
    /**
     * Set only when the anchor's intro video is playing, so pause, resume and clearVideoState
     * touch the video view only in that case.
     */
    public boolean hasVideo;
    /**
     * Created in adjustPreviewSize; onFaceIgnore uses it without a null check, so that method
     * relies on adjustPreviewSize having run first.
     */
    public CallStateTracker stateTracker;
    public boolean finished = false;
    /**
     * Gates the ProfileLoader post in onUserProfileLoaded; nothing in this class sets it to true.
     */
    public boolean ready = false;
    /**
     * Set when the countdown ends for a VIP user, just before the call is finished.
     */
    public boolean specialCallActive;

    /**
     * Attached to the recharge dialog: a successful purchase retries the call, while closing the
     * dialog ends the call 200 ms later.
     */
    public final PurchaseCallback purchaseCallback = new PurchaseCallback() {
        @Override
        public void onPurchaseResult(boolean b) {
            if (b) {
                retryCall();
            }
        }

        @Override
        public void onDismiss() {
            if (UIHelper.isValidActivity(getActivity())) {
                // Posted rather than run directly so the dialog can finish dismissing first;
                // onDestroy removes this callback, so it cannot fire on a destroyed fragment.
                handler.postDelayed(exitRunnable, 200);
            }
        }
    };
    public final Runnable exitRunnable = VideoCallFragment4.this::finishCall;
    public final Runnable showRechargeRunnable = VideoCallFragment4.this::showRechargeDialog;
    /**
     * Handler for the gift panel's recharge button; the boolean result it receives is ignored.
     */
    public final ResultCallback rechargeCallback = b -> showRechargeOrCoinStore(this);
    public final OnItemClickListener giftClickListener = item -> sendGift((VCProto.VPBProp) item,
            "gift_button");
    public final UnlockClickListener unlockClickListener = new UnlockClickListener();

    /**
     * Handles a tap on a locked emoji category in the emoji panel, buying it with gems or showing
     * a reminder dialog.
     */
    public final class UnlockClickListener implements OnItemClickListener {
        public final VideoCallFragment4 fragment = VideoCallFragment4.this;

        @Override
        public void onItemClick(Object o) {
            VCProto.MaterialCategory item = (VCProto.MaterialCategory) o;
            int price = item.price;
            long coins = AccountManager.getInstance().getGemsBalance();
            // All three conditions must hold: with price 30 and a balance of 50 the deal request
            // is sent, but a price of 0 or a balance of 0 always counts as insufficient and shows
            // the reminder instead.
            boolean sufficient = coins > 0L && price > 0 && coins >= price;
            if (!sufficient && UIHelper.isValidActivity(getActivity())) {
                // The reminder is shown only when the activity is still valid; if it is not, an
                // insufficient balance falls through to the purchase request in the else branch.
                DialogUtils.showReminderDialog(getActivity(), new UnlockEmojiTask(VideoCallFragment4.this));
            } else {
                // The returned handle is added to the presenter's listener list; the request
                // carries the unlock action and the category id as a string.
                presenter.listeners.add(executor.ApiExecutor.execute(
                        ApiProvider.requestVpbDeal(RequestParams.create()
                                .put("action", ChatConstants.ACTION_UNLOCK_EMOJIS)
                                .put("id", String.valueOf(item.categoryId))),
                        new PurchaseResultCallback(this), new UnlockFailedConsumer(this),
                        new NoOpActionB()));
            }
        }
    }

    // Plays the anchor's intro video, or cycles the album when there is no video.
    public static void showAnchorPreview(VideoCallFragment4 fragment, String jId) {
        // The recharge dialog for an unaffordable anchor call is shown, but the preview below is
        // still set up either way.
        if (AppSession.isAnchorJid(jId) && !ChatUtils.isVipOrGemsSufficient(fragment.getChatPrice())) {
            fragment.showRechargeDialog();
        }
        fragment.binding2.mVideoProfile.getRoot().setVisibility(View.VISIBLE);
        UserProfile profile = fragment.profile;
        if (profile != null) {
            AnchorVideoInfo video = profile.getVideo();
            // An intro video with a non-empty URL wins; the album is used only when there is no
            // playable video.
            if (video != null && !TextUtils.isEmpty(video.videoUrl)) {
                fragment.hasVideo = true;
                LiveCallingBinding binding = fragment.binding2;
                if (binding != null) {
                    binding.robotVideoView.start();
                }
            } else {
                List<String> albums = fragment.profile.getAlbums();
                // Needs at least two album images to animate: an album of one image, an empty list
                // or null leaves the preview static.
                if (albums != null && !albums.isEmpty() && albums.size() != 1) {
                    ((LivePresenter) fragment.presenter)
                            .loadBitmaps(albums, bitmaps -> fragment.animators.add(AnimationHelper.playFrameAnimation(fragment.binding2, bitmaps)));
                }
            }
        }
    }

    public static void openCoinStore(VideoCallFragment4 fragment, String source) {
        fragment.showCoinStore(source);
    }

    public static void showRechargeOrCoinStore(VideoCallFragment4 fragment) {
        // When hideView returns false the coin store opens at once; otherwise the ValueCallback
        // handed to hideView receives the same source tag.
        if (!fragment.binding2.liveRoom.giftView.hideView(new ValueCallback(fragment, "gift_recharge"), true)) {
            fragment.showCoinStore("gift_recharge");
        }
    }

    public final void sendGift(VCProto.VPBProp prop, String source) {
        // Gifts restricted by how they are obtained are dropped silently when the VIP check fails.
        if (!ChatUtils.checkVipRequirement(prop.obtainMethod)) {
            return;
        }
        // Short on gems: the panel is hidden and the coin store opened with a distinct source tag,
        // an insufficient-gift event is reported, and no gift is sent.
        if (!ChatUtils.isGemBalanceSufficient(prop.gemsPrice)) {
            if (!binding2.liveRoom.giftView.hideView(new ValueCallback(this, "gift_recharge_insufficient"), true)) {
                showCoinStore("gift_recharge_insufficient");
            }
            EventReporter.reportGiftEvent("event_click_gift_insufficient",
                    getTargetJid(), "video", prop, matchTag, "",
                    getMatchSource(), getSourceTypeOrEmpty(), isRobot(), isAlive());
            return;
        }

        // When this check passes, the gift is treated as the answer to the anchor's request: the
        // report uses the ask-for-gifts tag and the stored demand message is marked as replied.
        boolean init = isSameJid(prop.id);
        if (init) {
            // Sending is deferred until the panel has been hidden; the reply flag is set only if a
            // demand message is still held.
            hidePanel(b -> {
                presenter.sendGiftProp(prop, getCallSid(), getRoomId(), source);
                if (chatMessage != null) {
                    chatMessage.reply = true;
                    Message msg = chatMessage.getMessage();
                    msg.setValueForKey(Boolean.TRUE, "message-reply");
                    DaoCore.updateEntity(msg);
                }
            });
        } else {
            presenter.sendGiftProp(prop, getCallSid(), getRoomId(), source);
        }

        // Runs on both paths, so the gift panel always closes after a send attempt that passed the
        // checks.
        binding2.liveRoom.giftView.hideView();
        EventReporter.reportGiftEvent("event_send_gift",
                getTargetJid(), "video", prop, getRoomId(),
                init ? "star_ask_for_gifts " : "gift_button",
                getMatchSource(), getSourceTypeOrEmpty(), isRobot(), isAlive());
    }

    /**
     * Resets the shared call state to NORMAL before finishing the activity; does nothing if the
     * activity is already gone.
     */
    public final void finishCall() {
        if (UIHelper.isValidActivity(getActivity())) {
            this.callState.setValue(CallState.NORMAL);
            getActivity().finish();
        }
    }

    public void startCall() {
        // Unaffordable calls never dial; the recharge dialog is posted 200 ms later, and a
        // successful purchase there comes back through retryCall.
        if (!ChatUtils.isVipOrGemsSufficient(getChatPrice())) {
            handler.postDelayed(showRechargeRunnable, 200);
        } else {
            // isLivestream is false for subclasses that implement RemainTimeCallback, so they skip
            // the ringtone.
            if (isLivestream()) {
                ChatUtils.playRingtone();
            }
            long creationTime = SystemClock.elapsedRealtime();

            // The call is placed only when it is not yet connected, a Call object exists and the
            // anchor is not known to be offline; every other case is reported as a failure.
            if (!callConnected && VideoCallFragment4.this.call != null && anchorStatus != AnchorStatus.offline) {
                boolean connected = callConnected;
                Call call = VideoCallFragment4.this.call;
                String entry = getCallSid();
                String source = this.source;
                String jId = getTargetJid();
                String sourceTag = String.valueOf(getChatPrice());
                String callSource = VideoCallFragment4.this.call != null ? VideoCallFragment4.this.call.getPhoneSource() : "";
                String chatPrice = getVideoType();
                boolean requestSource = isUpgrade();
                EventReporter.reportP2pCall("Success", connected, call, anchorStatus, entry, source, jId, sourceTag, callSource, chatPrice, requestSource);
                // Start time of the outgoing attempt; cancelCall later measures the ring duration
                // from it.
                callStartTime = SystemClock.elapsedRealtime();
                VideoCallFragment4.this.call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(getTargetJid())));
                // VIP users' calls are flagged as special before the call is sent.
                VideoCallFragment4.this.call.setSpecialCall(AppSession.getInstance().isVip());
                XMPPCallManager.shared().sendP2pCall(VideoCallFragment4.this.call);
                // Attribution is reported only for a non-anchor user calling an anchor outside
                // match calls.
                if (AppSession.isAnchorJid(getTargetJid()) && !AppSession.isAnchorAccount() && !isMatchCall()) {
                    ChatUtils.reportAttribution(getTargetJid(), UIHelper.getRoot(getContext()), source);
                }
            } else {
                boolean connected = callConnected;
                Call call = VideoCallFragment4.this.call;
                String entry = getCallSid();
                String source = this.source;
                String jId = getTargetJid();
                String sourceTag = String.valueOf(getChatPrice());
                String callSource = VideoCallFragment4.this.call != null ? VideoCallFragment4.this.call.getPhoneSource() : "";
                String chatPrice = getVideoType();
                boolean requestSource = isUpgrade();
                EventReporter.reportP2pCall("Failure", connected, call, anchorStatus, entry, source, jId, sourceTag, callSource, chatPrice, requestSource);
                // Only an offline anchor on a pending call gets a toast
                if (!connected && call != null) {
                    if (anchorStatus == AnchorStatus.offline) {
                        LBEToast.makeToast(getActivity(), R.string.star_is_offline, 0).show();
                    } else {
                        ToastHelper.makeToast(App.instance, App.instance.getResources().getString(R.string.toast_busy_title),
                                App.instance.getResources().getString(R.string.toast_busy_desc)).show();
                    }
                }
            }
            String jId = getTargetJid();
            // For anchor targets, an online-status request for that one jid follows every placed
            // or failed attempt, bound to this fragment's lifetime.
            if (AppSession.isAnchorJid(jId)) {
                executor.ApiExecutor.execute(
                        ApiProvider.requestMultiOnlineStatus(null, new String[]{jId}),
                        this.bindUntilDestroy(), new EventDispatcher(this, 12), new com.facebook.RelationStreamCallbacks(23));
            }
        }
    }

    public final void onDemandGiftReceived(MessageItem item) {
        // The message must be a ChatTranslateResult, or this cast throws; the gift id it carries
        // becomes both the tracked jid and the demand gift id.
        this.chatMessage = (ChatTranslateResult) item;
        trackedJid = demandGiftId = chatMessage.giftId;
        VCProto.VPBProp prop = ChatUtils.findPropById(demandGiftId);
        // An unknown gift id leaves the notice panel hidden and reports the message shown with a
        // not_found reason.
        if (prop != null) {
            this.binding2.liveRoom.noticeText.setText(prop.title);
            this.binding2.liveRoom.noticePanel.setVisibility(View.VISIBLE);
            this.chatMessage.title = prop.title;
            this.chatMessage.giftPrice = prop.gemsPrice;
            this.binding2.liveRoom.ivGift.setOnClickListener((view) -> {
                EventReporter.reportUserClickSendGiftMessage(this.chatMessage, getTargetJid(), "match_video", getTargetJid());
                String starJid = getTargetJid();
                String source = getMatchSource();
                String sourceTag = getSourceTypeOrEmpty();
                ChatTranslateResult message = this.chatMessage;
                EventReporter.reportSendGiftMessageClick(message.giftPrice, starJid, source, sourceTag, message.giftId, message.title);

                // Gems still missing, as price minus balance: price 100 with balance 60 gives 40
                // and opens the coin store, while a balance of 100 gives 0 and sends the gift.
                long diff = prop.gemsPrice - AccountManager.getInstance().getGemsBalance();
                if (diff > 0) {
                    openCoinStore(this, "");
                } else {
                    hidePanel(b -> {
                        // This path uses sendEffectProp, unlike sendGift, and always reports with
                        // the ask-for-gifts tag and an empty room field.
                        presenter.sendEffectProp(prop, getCallSid(), getRoomId());

                        EventReporter.reportGiftEvent("event_send_gift", getTargetJid(),
                                "video", prop, "",
                                "star_ask_for_gifts ", getMatchSource(), getSourceTypeOrEmpty(),
                                isRobot(), isAlive());

                        if (this.chatMessage != null) {
                            this.chatMessage.reply = true;
                            Message msg = this.chatMessage.getMessage();
                            msg.setValueForKey(Boolean.TRUE, "message-reply");
                            DaoCore.updateEntity(msg);
                        }
                    });
                }
            });
            EventReporter.reportUserVideoChatGiftMessageShow(this.chatMessage, getTargetJid(), true, "",
                    getTargetJid());
            // The prop is turned into the notice tip text shown to the user.
            String tip = GiftPropConverter.convert(prop);
            showNotice(tip);
        } else {
            EventReporter.reportUserVideoChatGiftMessageShow(this.chatMessage, getTargetJid(), false, "not_found",
                    getTargetJid());
        }
    }

    /**
     * Shows the recharge dialog for this call with purchaseCallback attached, so a purchase
     * retries the call and closing it ends the call.
     */
    public final void showRechargeDialog() {
        if (UIHelper.isValidActivity(getActivity())) {
            LiveRechargeDialogFragment fragment = LiveRechargeDialogFragment.newInstance(getTargetJid(), source,
                    getCallSid(), getCallTag(), String.valueOf(getChatPrice()), null, null, getSourceTypeOrEmpty(),
                    getCallSid());
            fragment.purchaseCallback = purchaseCallback;
            // Errors from showing the dialog are swallowed, so a failed show leaves the call
            // screen as it was.
            try {
                fragment.show(getChildFragmentManager(), "tag_video_chat");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Called from the insufficient-gems dialog: closes the input, gift, sticker and emoji panels,
     * then opens the coin store.
     */
    public final void checkInsufficientAndRecharge(final String source) {
        if (UIHelper.isValidActivity(getActivity())) {
            ResultCallback closeCallback = b -> openCoinStore(this, source);
            AbsWidgetView[] views = new AbsWidgetView[]{
                    binding2.liveRoom.inputView,
                    binding2.liveRoom.giftView,
                    binding2.liveRoom.stickerView,
                    binding2.liveRoom.emojiView};
            // If hideViews returns false the store opens immediately; otherwise the store is
            // opened through closeCallback.
            boolean hidePanelWithTip = ChatUtils.hideViews(true, closeCallback, views);
            if (!hidePanelWithTip) {
                showCoinStore(source);
            }
        }
    }

    private void showCoinStore(String source) {
        CoinStoreFragment fragment = CoinStoreFragment.newInstance(getCallTag(), getTargetJid(),
                getSourceTypeOrEmpty(), getCallSid());
        // Store purchases report back through CoinStoreCallback; each opening also logs a
        // billing-show event with the source and current balance.
        fragment.purchaseCallback = new CoinStoreCallback(this);
        fragment.show(getChildFragmentManager(), "CoinStoreFragment");

        long coins = AccountManager.getInstance().getGemsBalance();
        EventParams params = EventReporter.createParams();
        params.put("source", source);
        params.put("my_coins", coins);
        EventReporter.reportEvent("event_video_billing_show", params);
    }

    /**
     * False for CallFragment subclasses, which skips the gift-panel profile load in
     * onUserProfileLoaded.
     */
    public boolean supportsGiftPanel() {
        return !(this instanceof CallFragment);
    }


    /**
     * Entry point after a successful recharge; it repeats the full startCall checks, including the
     * price check.
     */
    public void retryCall() {
        this.startCall();
    }

    public boolean isLivestream() {
        return !(this instanceof RemainTimeCallback);
    }

    @Override
    public final boolean isMatchMode() {
        return blurEnabled;
    }

    @Override
    public void adjustPreviewSize() {
        // Wiring done after the base sizing: recharge button, countdown listener and a fresh state
        // tracker built on the shared call state.
        super.adjustPreviewSize();
        binding2.liveRoom.giftView.setOnRechargeClickListener(rechargeCallback);
        binding2.countDownView.setCountDownListener(this);
        this.stateTracker = new CallStateTracker(this, callState);
        stateTracker.faceDetectListener = new FaceDetectListener(this);
        // The tracker is set up with a normal mode whose match type comes from matchMode.
        ModeConfig config = new ModeConfig("normal");
        config.matchType = this.matchMode;
        this.stateTracker.configure(config);
    }

    public final void updateLocalView(boolean z2) {
        if (this.blurEnabled && UIHelper.isValidActivity(this.getActivity())) {
            ViewGroup frameLayout;
            // true puts the blur image in the local view; false puts it in the preview container.
            if (z2) {
                frameLayout = this.binding2.localView;
            } else {
                frameLayout = this.binding2.previewContainer;
            }

            // The camera preview is cleared before the avatar image is added, so the user's camera
            // is not shown while blur is on.
            VideoRoomController.instance.clearPreview();
            final ImageView blurView = new ImageView(this.getActivity());
            blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams layoutParams = blurView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(0, 0);
            }

            // -1 is MATCH_PARENT, so the avatar fills the chosen container.
            layoutParams.height = -1;
            layoutParams.width = -1;
            blurView.setLayoutParams(layoutParams);
            // Loads the current user's avatar with 80 passed to the loader, then posts
            // BlurLoadedTask to the main thread after the image is shown.
            ImageLoader.loadBitmap(this.getActivity(), ChatUtils.getCurrentUserAvatar(),
                    80, new AsyncCallback<Bitmap>() {
                        @Override
                        public void onResult(Bitmap bitmap) {
                            ChatUtils.showImageWithFade(blurView, bitmap, bitmap);
                            ChatUtils.postToMainThread(new BlurLoadedTask(VideoCallFragment4.this));
                        }
                    });
            frameLayout.addView(blurView);
        } else {
            super.updateLocalView(z2);
        }
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        // Routes gift panel taps to sendGift and locked emoji taps to the unlock handler.
        this.binding2.liveRoom.giftView.setOnItemClickListener(this.giftClickListener);
        this.binding2.liveRoom.emojiView.setOnUnlockClickListener(unlockClickListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and removed in onDestroy, so block dismissals and account changes reach
        // this fragment only while it exists.
        BlockedDialogManager.getInstance().listeners.add(this);
        // Caches VIP status; onChange may later set it to true but never back to false.
        isVip = AccountManager.getInstance().isVip();
        AppSession.getInstance().addAccountChangeListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Without a binding there is nothing to close, so the back press is not consumed.
        if (this.binding2 == null) {
            return false;
        } else {
            AbsWidgetView[] views = new AbsWidgetView[]{binding2.liveRoom.inputView, binding2.liveRoom.giftView, binding2.liveRoom.stickerView, binding2.liveRoom.emojiView};
            // Returns whatever hideViews returns for the input, gift, sticker and emoji panels,
            // with no close callback.
            return ChatUtils.hideViews(false, null, views);
        }
    }

    @Override
    public final void onCallBlur(String s, boolean b) {
        // Only acts while blur is on: b replaces the flag and a task is posted to the main thread;
        // once b is false, later calls are ignored here.
        if (this.blurEnabled) {
            blurEnabled = b;
            ChatUtils.postToMainThread(new androidx.activity.PostedTasks(this, 9));
        }

    }

    @Override
    public final void onChange(VCProto.AccountInfo data) {
        // VIP is any of the cached flag, the current account flag or a lifetime VIP user account;
        // the result only ever raises isVip.
        boolean vip = isVip || AccountManager.getInstance().isVip();
        if (!vip) {
            VCProto.UserAccount account = AccountManager.getInstance().getUserAccount();
            vip = account != null && account.isLifetimeVip;
        }
        if (vip) {
            isVip = true;
        }

        binding2.liveRoom.giftView.updateCoins(AccountManager.getInstance().getGemsBalance(), true);
        // Once the balance covers the presenter's price, coins are marked checked and, for non-VIP
        // users, the countdown is cancelled.
        if (VideoChatPresenter.isCoinsEnough(presenter.getPrice())) {
            presenter.coinsChecked = true;
            if (!AppSession.getInstance().isVip()) {
                this.binding2.countDownView.cancel();
            }
        }

    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The choice is stored under blur_switcher, which updateControlsVisibility and onConnected
        // read later.
        ConfigPreferences.getInstance().setBoolean("blur_switcher", checked);
        String starJid = getTargetJid();
        EventParams params = EventReporter.createParams();
        params.put("star_jid", starJid);
        params.put("blur_status", checked);
        EventReporter.reportEvent("event_video_blur_status", params);
        if (checked) {
            // A toast failure is logged and does not stop the blur switch.
            try {
                LBEToast.makeToast(this.getActivity(), R.string.blur_open_tips, 0).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Turning blur off restores the beauty filter index.
            presenter.restoreBeautyIndex();
        }

        setBlur(checked);
        // Both views are redrawn for the side currently shown, only while the activity is valid.
        if (UIHelper.isValidActivity(getActivity())) {
            updateControlsVisibility(showingLocal);
            updateLocalView(showingLocal);
        }

    }

    @Override
    public void onClick(View v) {
        // Either hang-up control cancels the call before the base click handling runs.
        if (v.getId() == R.id.iv_hangup_action || v.getId() == R.id.ll_hangup) {
            cancelCall();
        }
        super.onClick(v);
    }

    @Override
    public void onDestroy() {
        // A failure in the base teardown is logged so the cleanup below still runs.
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        CallStateTracker stateTracker = this.stateTracker;
        if (stateTracker != null) {
            stateTracker.release();
            // The listener is cleared after release so the tracker holds no reference back to this
            // fragment.
            stateTracker.faceDetectListener = null;
        }

        clearVideoState();
        // Pending exit and recharge posts are removed so neither runs after the fragment is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(exitRunnable);
            handler.removeCallbacks(showRechargeRunnable);
        }
        BlockedDialogManager.getInstance().listeners.remove(this);
        AppSession.getInstance().removeAccountChangeListener(this);
    }

    /**
     * Stops every album animation and, if it was playing, the intro video, then clears hasVideo so
     * pause and resume leave the video view alone.
     */
    private void clearVideoState() {
        for (Object it : animators) {
            ValueAnimator animator = (ValueAnimator) it;
            if (animator != null) {
                animator.cancel();
            }
        }

        if (this.hasVideo) {
            LiveCallingBinding binding = this.binding2;

            if (binding != null) {
                try {
                    // Errors from stopping playback are ignored so destroy and connect can
                    // continue.
                    binding2.robotVideoView.stopPlayback();
                } catch (Exception e) {
                }
            }
        }

        this.hasVideo = false;
    }

    @Override
    public final void onFaceDetect(String s, boolean b) {
        // The tracker's current result is read only when a tracker exists; null skips the blur
        // toggle.
        Integer state = this.stateTracker == null ? null : this.stateTracker.result.getValue();
        // Only results 2 or 3, with face detection enabled on the tracker, act; the posted task
        // gets the opposite of the detected flag.
        if (state != null && (state == 2 || state == 3) && stateTracker.faceEnabled) {
            this.binding2
                    .previewContainer
                    .post(new BlurToggleRunnable(this, !b));
        }

    }

    @Override
    public final void onFaceIgnore(String s) {
        // Posts a task to the handler, then sets the tracker's ignore flag; caller and callee fall
        // back to empty strings when there is no call.
        handler.post(new androidx.emoji2.text.HandlerTasks(this, 8));
        stateTracker.ignoreFlag = true;
        String caller = VideoCallFragment4.this.call == null ? "" : VideoCallFragment4.this.call.getCaller();
        String callee = VideoCallFragment4.this.call != null ? VideoCallFragment4.this.call.getCallee() : "";
        EventReporter.reportMatchingVideochatFaceDistinguishReceiveClose(caller, callee, matchMode, getTargetJid());
    }

    @Override
    public final void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the intro video is paused; album animations keep running.
        if (this.hasVideo) {
            LiveCallingBinding binding = this.binding2;
            if (binding != null) {
                binding2.robotVideoView.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the intro video only if showAnchorPreview had started it and clearVideoState
        // has not run since.
        if (this.hasVideo) {
            LiveCallingBinding binding = this.binding2;
            if (binding != null) {
                binding2.robotVideoView.start();
            }
        }
    }

    @Override
    public void onUpdateIce(String s) {
        super.onUpdateIce(s);
    }

    @Override
    public final void updateControlsVisibility(boolean isLocal) {
        // Driven by the stored blur_switcher preference, unlike updateLocalView, which checks
        // blurEnabled.
        if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher")
                && UIHelper.isValidActivity(this.getActivity())) {
            ViewGroup frameLayout;
            if (isLocal) {
                frameLayout = this.binding2.localView;
            } else {
                frameLayout = this.binding2.previewContainer;
            }
            VideoRoomController controller = VideoRoomController.instance;
            if (frameLayout != null) {
                // The shared preview is removed only when it is a direct child of this container.
                if (controller.preview != null && controller.preview.getParent() == frameLayout) {
                    frameLayout.removeView(controller.preview);
                }
            }
            final ImageView blurView = new ImageView(this.getActivity());
            blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            blurView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

            // The match background is shown first, and the avatar replaces it once it has loaded.
            ChatUtils.showImageWithFade(blurView, getMatchBackground(), getMatchBackground());
            // An absent user model loads from an empty URL.
            User user = androidx.activity.AppHelper.userService().currentUserModel();
            ImageLoader.loadBitmap(this.getActivity(),
                    user == null ? "" : user.getAvatarURL(),
                    80, new AsyncCallback<Bitmap>() {
                        @Override
                        public void onResult(Bitmap bitmap) {
                            ChatUtils.showImageWithFade(blurView, bitmap, bitmap);
                        }
                    });
            frameLayout.addView(blurView);
        } else {
            super.updateControlsVisibility(isLocal);
        }

    }

    @Override
    public ViewCallback createViewCallback() {

        // Only setTitle does anything: show and refresh are empty and the count is always 0.
        return new TitledCallback() {

            @Override
            public void show() {

            }

            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public void refresh() {

            }

            @Override
            public void setTitle(String giftId) {
                // The title value is used as a gift id; the click is reported even when no prop
                // matches, but a gift is sent only when one does.
                final VCProto.VPBProp prop = ChatUtils.findPropById(giftId);
                EventReporter.reportActivitySuspendClick(prop, "video", getTargetJid());
                if (prop != null) {
                    sendGift(prop, "activity_entrance");
                }
            }
        };

    }

    @Override
    public void onConnected() {
        // When the contact is an anchor, its account info is requested and handed to
        // AccountInfoConsumer.
        if (this.getArguments() != null) {
            String me = this.getArguments().getString("EXTRA_CONTACT");
            if (AppSession.isAnchorJid(me)) {
                executor.ApiExecutor.execute(ApiProvider.requestAccountService(RequestParams.create()
                        .put("targetJid", new String[]{me}).put("action",
                                Integer.valueOf(ChatConstants.ACCOUNT_ACTION))), new AccountInfoConsumer(this), new EmptyAction());
            }
        }

        // The anchor preview stops once the call connects, before the base connect handling.
        clearVideoState();
        // A stored blur choice is applied before the base class sets up the connected view.
        if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher")) {
            setBlur(true);
        }

        super.onConnected();

        // Periodic UI updates are scheduled for direct calls only, not match calls.
        if (!isMatchCall()) {
            scheduleUiUpdate();
        }
        // The presenter takes the room id after connecting, for later gift sends.
        presenter.roomId = getRoomId();
    }

    @Override
    public void startCountDown(long time) {
        binding2.countDownView.start(time);
    }

    @Override
    public final void onCountDownFinish() {
        // Marks the VIP case before ending the call as unsuccessful.
        if (AppSession.getInstance().isVip()) {
            specialCallActive = true;
        }
        this.finishCall(false);
    }

    @Override
    public final void addMessage(MessageItem message) {
        // Demand-gift messages go to the notice panel; every other type goes to the base chat
        // list.
        if (message.messageType == MessageType.ReceivedDemandGift) {
            this.onDemandGiftReceived(message);
        } else {
            super.addMessage(message);
        }

    }

    public void onInsufficientGems(final int requiredGems) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        // Clearing coinsChecked lets onChange re-check the balance after a recharge.
        this.presenter.coinsChecked = false;
        DialogUtils.showInsufficientDialog(getActivity(), requiredGems, new Runnable() {
            @Override
            public void run() {
                VideoCallFragment4.this.checkInsufficientAndRecharge("video_insufficient_recharge");
            }
        });
    }

    @Override
    public String getCallTag() {
        return "video_call";
    }

    @Override
    public final String getAvatarUrl(UserProfile userProfile) {
        return AppSession.resolveAvatarUrl(userProfile);
    }

    @Override
    public final void dismissDialog() {
        String jId = this.getTargetJid();
        // Reports the block with seconds elapsed since the presenter's start time, then ends the
        // call as unsuccessful.
        EventReporter.reportUserBlock(ChatUtils.elapsedSeconds(presenter.startTime), jId);
        this.finishCall(false);
    }

    /**
     * True only for the random and male match modes.
     */
    public final boolean isRandomOrMale() {
        return TextUtils.equals("random", this.matchMode)
                || TextUtils.equals("male", this.matchMode);
    }

    @Override
    public final void onCountDownStart() {
    }

    @Override
    public final void setGemsBalance(long coins, boolean flag) {
        this.binding2.liveRoom.giftView.updateCoins(coins, flag);
    }

    public final void onReset() {
    }

    /**
     * An empty jid means the profile did not load properly: a network toast is shown and the call
     * is finished.
     */
    @Override
    public void onUserProfileLoaded(UserProfile profile) {
        super.onUserProfileLoaded(profile);
        if (TextUtils.isEmpty(profile.getJId())) {
            Toast.makeText(App.instance, R.string.bad_network_connection, Toast.LENGTH_SHORT).show();
            this.finishCall();
        } else {
            this.profile = profile;
            if (this.supportsGiftPanel()) {
                String jId;
                jId = profile.getJId();
                if (ready) {
                    // The profile load is posted to the root view, so it runs after layout.
                    binding2.getRoot().post(new ProfileLoader(this, jId, 6));
                }
            }
        }
    }

    @Override
    public VideoChatPresenter createPresenter() {
        return new LivePresenter(this.getActivity(), this);
    }

    @Override
    public void finishCall(boolean success) {
        super.finishCall(success);
        // The countdown listener is removed before cancelling, so no countdown callback reaches
        // this fragment after the call ends.
        LiveCallingBinding binding = this.binding2;
        if (binding != null) {
            binding2.countDownView.setCountDownListener(null);
            binding2.countDownView.cancel();
        }

        CountTimer countTimer = this.countTimer;
        if (countTimer != null) {
            countTimer.stop();
        }

    }

    @Override
    public final void cancelCall() {
        super.cancelCall();
        // A cancelled call is saved to history with start and end both set to now, type 4 and the
        // source mapped from the match source.
        if (this.getVideoHistoryInfo() != null) {
            this.getVideoHistoryInfo().setVideoStartTime(System.currentTimeMillis());
            this.getVideoHistoryInfo().setVideoEndTime(System.currentTimeMillis());
            this.getVideoHistoryInfo().setVideoType(4);
            this.getVideoHistoryInfo().setSource(ApiExecutor.toHistorySource(this.getMatchSource()));

            VideoHistoryManager.instance.saveVideoHistory(this.getVideoHistoryInfo());
        }

        // Seconds since the outgoing attempt began in startCall.
        long seconds = ChatUtils.elapsedSeconds(this.callStartTime);
        // Moves the wall-clock established time onto the elapsedRealtime clock: with the call
        // established 10,000 ms ago and elapsedRealtime at 500,000, the value passed is 490,000;
        // an unset time passes 0.
        EventReporter.reportUserConnectClickCancel(this.getTargetJid(), ChatUtils.elapsedSeconds(this.establishedTime > 0 ? SystemClock.elapsedRealtime() - (System.currentTimeMillis() - this.establishedTime) : 0),
                seconds, this.anchorStatus, this.getCallSid(), this.source);
        this.finishCall();
        // The app-wide call state is reset after the fragment's own state, which finishCall
        // already reset.
        App.instance.callStateLiveData.setValue(CallState.NORMAL);
    }

    public static final int DEFAULT_CODE = 0;

}
