/*
 * Runs one outgoing video call screen on top of BaseVideoChatFragment, covering the ringing
 * preview, sending the call, gifts, emoji unlocks, recharge prompts, the blur toggle and
 * analytics. onRequestPermissionsResult starts things: once permissions are granted it either
 * opens the recharge dialog or calls startCall. The dialog's coinStoreCallback calls startCall
 * again after a successful purchase, or posts finishRunnable to close the page when dismissed.
 * onConnected tears down the looping preview player and reapplies blur. The hangup path in onClick
 * and onDestroy share reportedEnd so the exit report is sent once, and the listeners registered in
 * onActivityCreated are removed in onDestroy.
 */
package app.videocall;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;
import com.pelvario.live.chat.module.live.present.LivePresenter;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.module.live.view.AbsWidgetView;
import com.pelvario.live.chat.module.live.view.CountDownView;
import com.pelvario.live.chat.ui.widgets.LBEToast;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.ui.widgets.video.VideoPlayer;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;

import executor.ApiExecutor;
import ad.EmptyAction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.util.CallState;
import app.chat.util.ChatUtils;
import app.chat.util.DialogUtils;
import app.chat.util.VideoHistoryManager;
import app.chat.util.VideoRoomController;
import app.dialog.BlockedDialogManager;
import toast.ToastHelper;
import callback.AsyncCallback;
import app.preferences.ConfigPreferences;
import app.config.ChatConstants;
import app.config.PermissionProvider;
import analytics.EventReporter;
import gift.GiftPropConverter;
import app.model3.AnchorStatus;
import friend.FriendManager;
import imageloader.ImageLoader;
import events.EventParams;
import account.AccountChangeListener;
import account.AccountManager;
import account.AppSession;
import app.task.MessageItem;
import app.task.MessageType;
import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import app.chat2.ChatTranslateResult;
import permission.PermissionHelper;
import app.glide.transform.BlurTransformation;

public class VideoCallFragment3 extends BaseVideoChatFragment implements CountDownView.CountDownListener, BlockedDialogManager.OnBlockDismissListener
        , AccountChangeListener, VideoPlayer.OnCompletionListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * releasePlayer casts every element to ValueAnimator before cancelling it, so only
     * ValueAnimator entries belong in this raw list.
     */
    public final ArrayList animators = new ArrayList<>();

    /**
     * Gates start, pause and stop of robotVideoView in startPlayback, onPause and releasePlayer;
     * releasePlayer resets it to false.
     */
    public boolean playerPrepared;

    /**
     * Starts as the VIP state read in onActivityCreated; onChange sets it to true once the account
     * is VIP or lifetime VIP and then skips that check on later changes.
     */
    public boolean vipChecked;

    public UserProfile userProfile;

    /**
     * The last demand-gift message; handleDemandGift fills in its title and giftPrice from the
     * matching prop.
     */
    public ChatTranslateResult chatResult;

    /**
     * Read from the "extra_prices" argument in adjustPreviewSize with a default of -1, and used
     * for the price text, the recharge dialog and the coin checks.
     */
    public int extraPrice;

    /**
     * Set to elapsedRealtime just before the call is sent; the hangup path converts it to seconds
     * for the connected duration it reports.
     */
    public long connectedAt;
    /**
     * The last user action ("start_call" or "recharge"), passed to reportExitCall when the call's
     * exit is reported.
     */
    public String callAction;
    public ValueAnimator progressAnimator;
    /**
     * Set in adjustPreviewSize; onUserProfileLoaded posts its extra UI task only when this is
     * true.
     */
    public boolean isActive;
    public boolean vipCountDownFinished;
    public boolean waitingClose;
    public String pendingPropId;
    public int role;

    /**
     * The callStarted flag is set before either branch runs, so later calls from onPurchaseResult
     * or the permission result return at once. The call is sent only when it is not yet connected
     * and a Call object exists. Otherwise only a "Failure" event is reported, although the
     * ringtone still plays. For an anchor target, both paths then request that target's online
     * status, and ActionRouter handles the reply.
     */
    public final void startCall() {
        if (callStarted) {
            return;
        }
        callStarted = true;
        ChatUtils.playRingtone();
        SystemClock.elapsedRealtime();
        final AnchorStatus status = anchorStatus;
        if (callConnected || VideoCallFragment3.this.call == null) {
            EventReporter.reportP2pCall("Failure", callConnected, VideoCallFragment3.this.call, status,
                    getCallTag(), getCallSid(), getTargetJid(), getPriceText(), VideoCallFragment3.this.call == null ? "" : VideoCallFragment3.this.call.getPhoneSource(), callStatus, false);
        } else {
            EventReporter.reportP2pCall("Success", callConnected, VideoCallFragment3.this.call, status,
                    getCallTag(), getCallSid(), getTargetJid(), getPriceText(), VideoCallFragment3.this.call == null ? "" : VideoCallFragment3.this.call.getPhoneSource(), callStatus, false);
            // connectedAt is taken before sendP2pCall and callStartTime after it, so the two
            // clocks differ by the time the send takes.
            connectedAt = SystemClock.elapsedRealtime();
            callAction = "start_call";
            // These values are put on VideoCallFragment3.this.call before sendP2pCall, which receives that same
            // object.
            VideoCallFragment3.this.call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(getTargetJid())));
            // Marks the call as special whenever the current session is VIP.
            VideoCallFragment3.this.call.setSpecialCall(AppSession.getInstance().isVip());
            XMPPCallManager.shared().sendP2pCall(VideoCallFragment3.this.call);
            callStartTime = SystemClock.elapsedRealtime();
            // Attribution is reported only when an anchor is called from a non-anchor account.
            if (AppSession.isAnchorJid(getTargetJid()) && !AppSession.isAnchorAccount()) {
                ChatUtils.reportAttribution(getTargetJid(), UIHelper.getRoot(getContext()), source);
            }
            // Tells local receivers in this process that a P2P call was just sent.
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.pelvario.live.chat.send_p2p_call"));
        }
        String targetJid = getTargetJid();
        if (AppSession.isAnchorJid(targetJid)) {
            // The reply goes to ActionRouter and failures go to CursorStreamCallbacks;
            // bindUntilDestroy ties the request to this fragment's lifetime.
            executor.ApiExecutor.execute(ApiProvider.requestMultiOnlineStatus(null
                            , new String[]{targetJid})
                    , bindUntilDestroy(), new com.pelvario.live.chat.module.chat.content.user.ActionRouter(this, 14)
                    , new com.facebook.CursorStreamCallbacks(21));
        }
    }

    /**
     * Posted 200 ms after the recharge dialog is dismissed. It records "no_enough_coins" in
     * callExtras, which is later sent with reportExitCall, then closes the activity. onDestroy
     * removes it so it cannot run after teardown.
     */
    public final Runnable finishRunnable = new Runnable() {
        @Override
        public final void run() {
            if (UIHelper.isValidActivity(getActivity())) {
                callExtras.put("error_reason", "no_enough_coins");
                getActivity().finish();
            }
        }
    };

    /**
     * Opens the coin store for the current source and does not close the page. It is the fallback
     * used when hiding a panel does not hand control to a callback.
     */
    public final void finishPage() {
        showCoinStore(null, source);
    }

    /**
     * The local view's first child is shown again because startPlayback hid it behind the preview
     * video. Each step checks binding2, so this runs after the view is gone as well. It is called
     * from both onConnected and onDestroy.
     */
    public final void releasePlayer() {
        try {
            for (Object o : animators) {
                ValueAnimator animator = (ValueAnimator) o;
                if (animator != null) {
                    animator.removeAllListeners();
                    animator.cancel();
                }
            }
        } catch (Exception ignored) {
        }
        if (playerPrepared && binding2 != null) {
            if (binding2.localView.getChildCount() > 0)
                binding2.localView.getChildAt(0).setVisibility(View.VISIBLE);
            try {
                binding2.robotVideoView.stopPlayback();
            } catch (Exception ignored) {
            }

        }
        playerPrepared = false;
        if (binding2 != null) {
            // Detaching the completion listener stops onCompletion from restarting playback on a
            // released player.
            binding2.robotVideoView.setOnCompletionListener(null);
            binding2.robotVideoView.release();
            binding2.robotVideoView.setVisibility(View.GONE);
            binding2.mVideoProfile.getRoot().setVisibility(View.GONE);
            if (binding2 != null) {
                if (progressAnimator != null) {
                    // Ending the progress animator and forcing the bar to 1f leaves the matching
                    // progress shown as complete instead of frozen partway.
                    progressAnimator.end();
                    progressAnimator.removeAllUpdateListeners();
                    binding2.matchingBinding.matchProgress.setProgress(1f);
                }
            }

        }
    }

    /**
     * Shows the recharge dialog without the price description; onDestroy removes it from the
     * handler.
     */
    public final Runnable rechargeRunnable = new Runnable() {
        @Override
        public final void run() {
            showRechargeDialog(false);
        }
    };

    /**
     * With needShow the dialog gets a localized description built from extraPrice, for example 60
     * becomes video_chat_price formatted with 60, while the price argument is "60" in both forms.
     * Both forms use coinStoreCallback, so a purchase restarts the call and a dismissal closes the
     * page.
     */
    public final void showRechargeDialog(boolean needShow) {
        callAction = "recharge";
        LiveRechargeDialogFragment dialog;
        if (needShow) {
            String desc = App.instance.getString(R.string.video_chat_price, extraPrice);
            dialog = LiveRechargeDialogFragment.newInstance(getTargetJid(), source,
                    desc, getCallTag(), storyId, String.valueOf(extraPrice), null
                    , getSourceTypeOrEmpty(), getCallSid());
        } else {
            dialog = LiveRechargeDialogFragment.newInstance(getTargetJid(), source,
                    getCallTag(), storyId, String.valueOf(extraPrice), null, null
                    , getSourceTypeOrEmpty(), getCallSid());
        }
        dialog.purchaseCallback = coinStoreCallback;
        dialog.show(getChildFragmentManager(), "tag_video_chat");
    }

    /**
     * Hides the input, gift, sticker and emoji panels. When hideViews returns true, opening the
     * coin store is left to its callback; when it returns false, finishPage is called directly.
     * The tag argument is not read.
     */
    public final void dismissOverlays(String tag) {
        if (UIHelper.isValidActivity(getActivity())) {
            final VideoCallFragment3 videoChatFragment2 = this;
            if (!ChatUtils.hideViews(true, new ResultCallback<Boolean>() {
                @Override
                public final void onResult(Boolean param) {
                    videoChatFragment2.finishPage();
                }
            }, new AbsWidgetView[]{binding2.liveRoom.inputView, binding2.liveRoom.giftView, binding2.liveRoom.stickerView, binding2.liveRoom.emojiView})) {
                finishPage();
            }
        }
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        binding2.liveRoom.giftView.setOnItemClickListener(giftItemClickListener);
        binding2.liveRoom.emojiView.setOnUnlockClickListener(unlockClickListener);
    }

    /**
     * Only setTitle acts: it treats the string as a prop id, reports the click even when no prop
     * matches, and sends the gift only when one is found.
     */
    @Override
    public final ViewCallback createViewCallback() {
        return new TitledCallback() {
            @Override
            public final void refresh() {
            }

            @Override
            public final void show() {
            }

            @Override
            public final int getCount() {
                return 0;
            }

            @Override
            public final void setTitle(String item) {
                VCProto.VPBProp prop = ChatUtils.findPropById(item);
                EventReporter.reportActivitySuspendClick(prop, "video", getTargetJid());
                if (prop != null) {
                    sendGift(prop);
                }
            }
        };
    }

    /**
     * The checks run in order: VIP requirement, then gem balance, then the send. If gems fall
     * short, the gift panel is hidden with a recharge RefreshCallback, or the coin store opens
     * directly when hideView returns false, and nothing is sent. When isSameJid accepts the prop
     * id, the send goes through hidePanel with a PropSentCallback and is reported as an answer to
     * the star's request. Otherwise the presenter sends the effect straight away.
     */
    public final void sendGift(VCProto.VPBProp prop) {
        if (!ChatUtils.checkVipRequirement(prop.obtainMethod)) {
            return;
        }
        if (!ChatUtils.isGemBalanceSufficient(prop.gemsPrice)) {
            if (!binding2.liveRoom.giftView.hideView(
                    new RefreshCallback(this, "gift_recharge_insufficient"), true)) {
                finishPage();
            }
            EventReporter.reportGiftEvent("event_click_gift_insufficient", getTargetJid(), "video",
                    prop, getRoomId(), "", getMatchSource(), "", false, false);
            return;
        }
        boolean needShowCongrats = isSameJid(prop.id);
        if (needShowCongrats) {
            hidePanel(new PropSentCallback(this, prop));
        } else {
            presenter.sendEffectProp(prop, getCallSid(), getRoomId());
        }
        binding2.liveRoom.giftView.hideView();
        EventReporter.reportGiftEvent("event_send_gift", getTargetJid(), "video", prop, getRoomId()
                , (needShowCongrats ? "star_ask_for_gifts " : "gift_button"), getMatchSource(), "", false,
                false);
    }

    /**
     * Switches the screen into the CALL state, showing the profile overlay and hiding the matching
     * and header views. It also reads extra_prices and source from the arguments, so it expects
     * the arguments to be set. The bitmap callback checks binding2 because the Glide load can
     * finish after the view is destroyed.
     */
    @Override
    public final void adjustPreviewSize() {
        super.adjustPreviewSize();
        isActive = true;
        callState.setValue(CallState.CALL);
        binding2.mVideoProfile.getRoot().setVisibility(View.VISIBLE);

        binding2.mVideoProfile.ivClose.setImageResource(R.drawable.bg_flow);
        binding2.matchingBinding.getRoot().setVisibility(View.GONE);
        binding2.liveRoom.headerPanel.setVisibility(View.GONE);
        if (getContext() != null) {
            Context context = getContext();
            final AsyncCallback<Bitmap> loadListener = new AsyncCallback<Bitmap>() {
                @Override
                public final void onResult(Bitmap param) {
                    Bitmap bitmap = param;
                    if (binding2 != null) {
                        binding2.mVideoProfile.ivBlur.setImageBitmap(bitmap);
                    }
                }
            };
            // Blurred waiting background
            Glide.with(context).asBitmap()
                    .load(R.drawable.bg_waiting)
                    .apply(ImageLoader.getDefaultOptions())
                    .transform(new BlurTransformation(4, 5))
                    .into(loadListener);
        }
        ConfigPreferences.getInstance().getBooleanValue("blur_switcher");

        binding2.liveRoom.giftView.setOnRechargeClickListener(giftRechargeListener);
        binding2.countDownView.setCountDownListener(this);
        // A missing argument leaves extraPrice at -1, which getPriceText renders as "-1coin".
        extraPrice = getArguments().getInt("extra_prices", -1);
        source = getArguments().getString("source");
    }

    /**
     * The gift panel's recharge button hides the panel with a "gift_recharge" RefreshCallback, or
     * opens the coin store directly when hideView returns false.
     */
    public final ResultCallback<Boolean> giftRechargeListener =
            new ResultCallback<Boolean>() {
                @Override
                public final void onResult(Boolean param) {
                    if (!binding2.liveRoom.giftView.hideView(new RefreshCallback(VideoCallFragment3.this,
                            "gift_recharge"), true)) {
                        finishPage();
                    }
                }
            };

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The accept, reject and ringing groups are hidden, so only the hangup and silence buttons
        // are wired to this fragment.
        binding2.callingOverlay.acceptGroup.setVisibility(View.GONE);
        binding2.callingOverlay.rejectGroup.setVisibility(View.GONE);
        binding2.callingOverlay.ringingGroup.setVisibility(View.GONE);
        binding2.callingOverlay.hangupButton.setOnClickListener(this);
        binding2.callingOverlay.silenceButton.setOnClickListener(this);
        binding2.liveRoom.noticeText.setText(R.string.gift_demand_desc);

        final String jid = getTargetJid();
        // With no arguments the connect-page event falls back to the "star_video" source.
        String source2 = getArguments() == null ? "star_video" : getArguments().getString("source");
        EventParams map = EventReporter.createParams();
        map.put("star_jid", jid);
        map.put("source", source2);
        EventReporter.reportEvent("event_user_connect_page", map);
        // These two registrations are undone in onDestroy.
        BlockedDialogManager.getInstance().listeners.add(this);
        vipChecked = AccountManager.getInstance().isVip();
        AppSession.getInstance().addAccountChangeListener(this);

        String targetJid = getTargetJid();
        String callSource = source;
        String phoneSource = VideoCallFragment3.this.call != null ? VideoCallFragment3.this.call.getPhoneSource() : "";
        String price = getPriceText();
        boolean coinsEnough = ChatUtils.isVipOrGemsSufficient(extraPrice);
        EventParams params = androidx.activity.EventParamsHelper.createParams("target_jid", targetJid, "call_in_source", "other");
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("source", callSource);
        params.put("price", price);
        // friend_state is "friend" or "noFriend". friend_type is "goddess" for an anchor friend,
        // "user" for any other friend, and empty for non-friends.
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("phone_type", "call");
        params.put("phone_source", phoneSource);
        params.put("coins_enough", coinsEnough);
        EventReporter.reportEvent("event_video_chat_connect_page", params);
    }

    /**
     * A friend target is marked FRIEND and synced at once. The account-service request for the
     * EXTRA_CONTACT jid hands its result to AccountRoleConsumer, and its errors go to an
     * EmptyAction.
     */
    @Override
    public final void initViewBindings() {
        super.initViewBindings();
        if (UIHelper.isFriend(getTargetJid())) {
            relationshipCallback = FriendRelationship.FRIEND;
            syncFriendState();
        }
        if (getArguments() != null) {
            String jid = getArguments().getString("EXTRA_CONTACT");
            executor.ApiExecutor.execute(ApiProvider.requestAccountService(RequestParams.create().put("targetJid", new String[]{jid})
                    .put("action", ChatConstants.ACCOUNT_ACTION)), new AccountRoleConsumer(this), new EmptyAction());
        }
    }

    @Override
    public final void startCountDown(long time) {
        binding2.countDownView.start(time);
    }

    /**
     * The countdown ending closes the call with the reason "count_down_finish"; for a VIP session
     * it also sets vipCountDownFinished first.
     */
    @Override
    public final void onCountDownFinish() {
        if (AppSession.getInstance().isVip()) {
            vipCountDownFinished = true;
        }
        callExtras.put("error_reason", "count_down_finish");
        finishCall(false);
    }

    @Override
    public final String getPrice() {
        return getPriceText();
    }

    /**
     * Appends "coin" to the price, so 60 becomes "60coin".
     */
    public final String getPriceText() {
        return extraPrice + "coin";
    }

    @Override
    public final String getAvatarUrl(UserProfile profile) {
        return AppSession.resolveAvatarUrl(profile);
    }

    /**
     * This load and the one in adjustPreviewSize both write into ivBlur asynchronously, so
     * whichever finishes last is what shows.
     */
    @Override
    public final void onUserProfileLoaded(UserProfile profile) {
        super.onUserProfileLoaded(profile);
        if (isActive) {
            binding2.getRoot().post(new androidx.appcompat.widget.ScreenPostedTasks(this, 11));
        }
        userProfile = profile;
        ImageLoader.loadAvatar(binding2.avatar,
                AppSession.resolveAvatarUrl(profile));
        if (getContext() != null) {
            final AsyncCallback<Bitmap> loadListener = new AsyncCallback<Bitmap>() {
                @Override
                public final void onResult(Bitmap param) {
                    Bitmap bitmap = param;
                    if (binding2 != null) {
                        binding2.mVideoProfile.ivBlur.setImageBitmap(bitmap);
                    }
                }
            };
            ImageLoader.loadBitmap(getContext(), AppSession.resolveAvatarUrl(userProfile), loadListener);
        }
    }

    /**
     * Runs on each account change. It refreshes the gift panel's gem count, and once the balance
     * covers the presenter's price it sets coinsChecked. For non-VIP sessions it also cancels the
     * countdown, so a user who tops up is no longer cut off by onCountDownFinish, while VIP
     * sessions keep the countdown running.
     */
    @Override
    public final void onChange(VCProto.AccountInfo accountProfile) {
        boolean isVipAndLivePermissionEnabled = false;
        if (!vipChecked) {
            if (AccountManager.getInstance().isVip()) {
                isVipAndLivePermissionEnabled = true;
            } else {
                VCProto.UserAccount account = AccountManager.getInstance().getUserAccount();
                isVipAndLivePermissionEnabled = account != null && account.isLifetimeVip;
            }
        }
        if (isVipAndLivePermissionEnabled) {
            vipChecked = true;
        }
        binding2.liveRoom.giftView.updateCoins(AccountManager.getInstance().getGemsBalance(), true);
        if (VideoChatPresenter.isCoinsEnough(presenter.getPrice())) {
            presenter.coinsChecked = true;
            if (!AppSession.getInstance().isVip()) {
                binding2.countDownView.cancel();
            }
        }
    }

    /**
     * Connects the recharge dialog to the call: a successful purchase runs startCall, and a
     * dismissal schedules finishRunnable 200 ms later.
     */
    public final PurchaseCallback coinStoreCallback = new PurchaseCallback() {
        @Override
        public final void onDismiss() {
            if (UIHelper.isValidActivity(getActivity())) {
                handler.postDelayed(finishRunnable, 200L);
            }

        }

        @Override
        public final void onPurchaseResult(boolean success) {
            if (success) {
                startCall();
            }
        }

    };

    /**
     * Set to true only in startCall and never reset in this class, so at most one send attempt is
     * made per fragment.
     */
    public boolean callStarted = false;

    @Override
    public void onResume() {
        super.onResume();
        startPlayback();
    }

    /**
     * The local view's first child is made INVISIBLE so the preview video shows in its place;
     * releasePlayer makes it visible again. onCompletion also calls this to loop the video.
     */
    public final void startPlayback() {
        if (playerPrepared && binding2 != null) {
            if (binding2.localView.getChildCount() > 0)
                binding2.localView.getChildAt(0).setVisibility(View.INVISIBLE);
            binding2.robotVideoView.start();
        }
    }

    /**
     * For the two hangup ids, this reports the cancel and hangup result, cancels the call and
     * saves a history entry whose start and end are both now. It then reports the exit once,
     * closes the activity and resets the app-wide call state to NORMAL. super.onClick still runs
     * afterwards for every id, hangup included.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_hangup_action || id == R.id.ll_hangup) {
            EventReporter.reportVideoChatConnectClickCancel(System.currentTimeMillis() - establishedTime,
                    getTargetJid(), source, "call", VideoCallFragment3.this.call == null ? "" : VideoCallFragment3.this.call.getPhoneSource(), getPriceText(),
                    ChatUtils.isVipOrGemsSufficient(extraPrice), getCallTag());
            EventReporter.reportVideoChatConnectResult(SystemClock.elapsedRealtime() - callStartTime, getTargetJid(),
                    VideoCallFragment3.this.call != null ? VideoCallFragment3.this.call.getPhoneSource() : "", "call", getPriceText(), "hangup", false);
            super.cancelCall();
            if (getVideoHistoryInfo() != null) {
                getVideoHistoryInfo().setVideoStartTime(System.currentTimeMillis());
                getVideoHistoryInfo().setVideoEndTime(System.currentTimeMillis());
                getVideoHistoryInfo().setVideoType(4);
                getVideoHistoryInfo().setSource(ApiExecutor.toHistorySource(getMatchSource()));
                VideoHistoryManager.instance.saveVideoHistory(getVideoHistoryInfo());
            }
            // elapsedSeconds turns the stored elapsedRealtime mark into seconds since the call was
            // sent.
            long connectedDuration = ChatUtils.elapsedSeconds(connectedAt);
            EventReporter.reportUserConnectClickCancel(getTargetJid()
                    , ChatUtils.elapsedSeconds(callStartTime)
                    , connectedDuration
                    , anchorStatus, getCallTag(), getCallSid());
            FriendManager.getInstance().removeListener(this);
            // reportedEnd is shared with onDestroy, and getAndSet makes sure the call stats are
            // reported only once, whichever of hangup or destroy runs first.
            if (!reportedEnd.getAndSet(true)) {
                EventReporter.reportExitCall(source, getCallSid(), callAction, isIncoming, callExtras
                        , getCallTag(), anchorStatus
                        , callStatus, false);
            }
            if (UIHelper.isValidActivity(getActivity())) {
                getActivity().finish();
            }
            App.instance.callStateLiveData.setValue(CallState.NORMAL);
        }
        super.onClick(v);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (playerPrepared && binding2 != null) {
            binding2.robotVideoView.pause();
        }
    }

    /**
     * Returns true when an open panel was hidden and so consumed the back press; otherwise the
     * default back handling runs.
     */
    @Override
    public final boolean onBackPressed() {
        return binding2 != null && ChatUtils.hideViews(false, null, new AbsWidgetView[]{binding2.liveRoom.inputView
                , binding2.liveRoom.giftView, binding2.liveRoom.stickerView,
                binding2.liveRoom.emojiView});
    }

    /**
     * When the blur switch is on, the local feed is covered instead of shown. previewContainer is
     * used while the overlay is visible and localView otherwise. The stored blur view is removed
     * only when that container is its parent, then a new full-size, center-cropped image is added.
     * It first shows the match background and then fades to the current user's avatar once that
     * avatar has loaded.
     */
    @Override
    public final void updateControlsVisibility(boolean isOverlayVisible) {
        if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher") && UIHelper.isValidActivity(getActivity())) {
            ViewGroup container = isOverlayVisible ? binding2.previewContainer : binding2.localView;
            // Drop the blur view left in this container before adding a new one
            VideoRoomController controller = VideoRoomController.instance;
            if (container != null) {
                View blurView = controller.blurView;
                if (blurView != null && blurView.getParent() == container) {
                    container.removeView(controller.blurView);
                }
            }
            final ImageView blurImage = new ImageView(getActivity());
            blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            blurImage.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ChatUtils.showImageWithFade(blurImage, getMatchBackground(), getMatchBackground());
            FragmentActivity activity = getActivity();
            User user = androidx.activity.AppHelper.userService().currentUserModel();
            String contactAvatar = user == null ? "" : user.getAvatarURL();
            final AsyncCallback<Bitmap> loadListener = new AsyncCallback<Bitmap>() {
                @Override
                public final void onResult(Bitmap param) {
                    Bitmap bitmap = param;
                    ChatUtils.showImageWithFade(blurImage, bitmap, bitmap);
                }
            };

            ImageLoader.loadBitmap(activity, contactAvatar, 80, loadListener);
            container.addView(blurImage);
        } else {
            super.updateControlsVisibility(isOverlayVisible);
        }
    }

    /**
     * Saves the switch state and reports it. On enable it shows a toast; on disable it restores
     * the presenter's beauty index. Both views are then rebuilt for the current showingLocal state
     * so the new setting takes effect at once.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ConfigPreferences.getInstance().setBoolean("blur_switcher", isChecked);
        final String jid = getTargetJid();
        EventParams map = EventReporter.createParams();
        map.put("star_jid", jid);
        map.put("blur_status", isChecked);
        EventReporter.reportEvent("event_video_blur_status", map);
        if (isChecked) {
            showBlur();
        } else {
            presenter.restoreBeautyIndex();

        }
        setBlur(isChecked);
        if (UIHelper.isValidActivity(getActivity())) {
            updateControlsVisibility(showingLocal);
            updateLocalView(showingLocal);
        }

    }

    /**
     * A failing toast is caught and printed, so it never stops the blur toggle.
     */
    private void showBlur() {
        try {
            LBEToast.makeToast(getActivity(), R.string.blur_open_tips, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Taps in the gift panel go through the same VIP and balance checks as every other send.
     */
    public final OnItemClickListener<VCProto.VPBProp> giftItemClickListener = new OnItemClickListener<VCProto.VPBProp>() {
        @Override
        public final void onItemClick(VCProto.VPBProp param) {
            VCProto.VPBProp gift = param;
            sendGift(gift);
        }

    };
    public final UnlockClickListener unlockClickListener = new UnlockClickListener();

    /**
     * The unlock request is sent only when the balance is positive, the price is positive and the
     * balance covers the price. Otherwise, with a valid activity, a reminder dialog opens instead.
     * For example, a balance of 30 and a price of 50 shows the dialog, and a price of 0 also
     * counts as not enough.
     */
    public final class UnlockClickListener implements OnItemClickListener<VCProto.MaterialCategory> {
        public final VideoCallFragment3 fragment = VideoCallFragment3.this;

        @Override
        public final void onItemClick(VCProto.MaterialCategory param) {
            final VCProto.MaterialCategory obj = param;
            int price = obj.price;
            long coins = AccountManager.getInstance().getGemsBalance();
            boolean coinsEnough = coins > 0L && price > 0 && coins >= price;
            // Without enough coins the user is sent to recharge instead of unlocking
            if (!coinsEnough && UIHelper.isValidActivity(getActivity())) {
                DialogUtils.showReminderDialog(getActivity(), new UnlockEmojiTask2(VideoCallFragment3.this));
            } else {
                // The request handle is kept in presenter.listeners. Success goes to
                // PurchaseResponseConsumer and failure to UnlockFailedListener.
                presenter.listeners.add(executor.ApiExecutor.execute(ApiProvider.requestVpbDeal(RequestParams.create()
                        .put("action", ChatConstants.ACTION_UNLOCK_EMOJIS)
                        .put("id", String.valueOf(obj.categoryId))), new PurchaseResponseConsumer(this)
                        , new UnlockFailedListener(this)
                        , new NoOpActionB()));
            }
        }

    }

    /**
     * Clears coinsChecked so onChange must confirm the balance again, then offers a dialog with
     * the current amount. Confirming it hides the panels and opens the coin store through
     * dismissOverlays.
     */
    public final void onInsufficientCoins(int have) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        presenter.coinsChecked = false;
        DialogUtils.showInsufficientDialog(getActivity(), have, new Runnable() {
            @Override
            public final void run() {
                dismissOverlays("video_insufficient_recharge");
            }
        });
    }

    /**
     * The connect result is reported before super.onConnected, timed from callStartTime. The
     * preview player is then released and blur reapplied if the switch is on, and the presenter
     * takes the room id.
     */
    @Override
    public final void onConnected() {
        String jid = getTargetJid();
        String source = VideoCallFragment3.this.call == null ? "" : VideoCallFragment3.this.call.getPhoneSource();
        EventReporter.reportVideoChatConnectResult(SystemClock.elapsedRealtime() - callStartTime, jid, source, "call", getPriceText(), "", true);

        super.onConnected();
        releasePlayer();
        if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher")) {
            setBlur(true);
        }
        scheduleUiUpdate();
        presenter.roomId = getRoomId();
    }

    /**
     * "rejected" shows the busy toast and any other code shows the call-ended toast. Failure
     * events are reported only when the call never reached CONVERSATION. The page is closed in
     * both cases.
     */
    @Override
    public final void onCallTerminated(String code) {
        if (TextUtils.equals(code, "rejected")) {
            App app = App.instance;
            ToastHelper.makeToast(app, app.getResources().getString(R.string.toast_busy_title), App.instance.getResources().getString(R.string.toast_busy_desc)).show();
        } else
            LBEToast.makeToast(App.instance, R.string.video_call_end_tips, Toast.LENGTH_SHORT).show();
        if (callState.getValue() != CallState.CONVERSATION) {
            EventReporter.reportVideochatConnectFailed(source, code, "call", getTargetJid(), VideoCallFragment3.this.call == null ? ""
                    : VideoCallFragment3.this.call.getPhoneSource(), getPriceText(), "", SystemClock.elapsedRealtime() - callStartTime, getCallTag());
            EventReporter.reportVideoChatConnectResult(SystemClock.elapsedRealtime() - callStartTime, getTargetJid(), VideoCallFragment3.this.call == null ? ""
                    : VideoCallFragment3.this.call.getPhoneSource(), "call", getPriceText(), code, false);
        }
        endCall(true);
    }

    @Override
    public final void endCall(boolean closePage) {
        super.endCall(closePage);
        if (waitingClose) {
            waitingClose = false;
        }
    }

    @Override
    public final void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    /**
     * Blur notifications from the peer are ignored on this screen.
     */
    @Override
    public final void onCallBlur(String jid, boolean isBlur) {
    }

    public final void onRinging() {
    }

    public final void onWaiting() {
    }

    /**
     * The status text, progress bar and pulse animation are updated through handler.post instead
     * of directly in the ICE callback.
     */
    @Override
    public final void onUpdateIce(String iceStatus) {
        super.onUpdateIce(iceStatus);
        handler.post(new Runnable() {
            @Override
            public final void run() {
                binding2.matchingBinding.tvStatus.setText(R.string.connecting);
                binding2.matchingBinding.matchProgress.setVisibility(View.VISIBLE);
                startPulseAnimation();
            }
        });

    }

    /**
     * A load failure shows a long toast and closes the activity when it is still valid.
     */
    @Override
    public final void onLoadError(Throwable e) {
        e.getMessage();
        Toast.makeText(getContext(), R.string.load_failed, Toast.LENGTH_LONG).show();
        Activity activity = getActivity();
        if (UIHelper.isValidActivity(activity)) {
            activity.finish();
        }

    }

    /**
     * Stores the demand message and puts its gift id in both trackedJid and pendingPropId. When
     * the prop exists, the notice text, the message's title and price, and the gift button are set
     * from it, and the message is reported as shown. Otherwise it is reported with "not_found" and
     * nothing is displayed.
     */
    private void handleDemandGift(ChatTranslateResult translateResult) {
        this.chatResult = translateResult;
        trackedJid = pendingPropId = translateResult.giftId;
        VCProto.VPBProp prop = ChatUtils.findPropById(pendingPropId);
        if (prop != null) {

            binding2.liveRoom.noticeText.setText(prop.title);
            chatResult.title = prop.title;
            chatResult.giftPrice = prop.gemsPrice;
            binding2.liveRoom.ivGift.setOnClickListener(new GiftClickListener(this, prop));
            EventReporter.reportUserVideoChatGiftMessageShow(chatResult, getTargetJid(), true, "", getTargetJid());
            showNotice(GiftPropConverter.convert(prop));
        } else {
            EventReporter.reportUserVideoChatGiftMessageShow(chatResult, getTargetJid(), false, "not_found",
                    getTargetJid());
        }
    }

    @Override
    public final void addMessage(MessageItem msgItem) {
        // Messages of type ReceivedDemandGift are cast to ChatTranslateResult, so they must be of
        // that class.
        if (msgItem.messageType == MessageType.ReceivedDemandGift) {
            handleDemandGift((ChatTranslateResult) msgItem);
        } else {
            super.addMessage(msgItem);
        }
    }

    @Override
    public final VideoChatPresenter createPresenter() {
        return new LivePresenter(getActivity(), this);
    }

    @Override
    public final void setGemsBalance(long coin, boolean hasCoins) {
        binding2.liveRoom.giftView.updateCoins(coin, hasCoins);
    }

    /**
     * An exception from super.onDestroy is caught so the cleanup below still runs. reportedEnd
     * keeps the exit report from repeating one already sent by the hangup path. The pending finish
     * and recharge runnables are removed so neither fires after teardown.
     */
    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        callState.setValue(CallState.NORMAL);
        releasePlayer();
        if (!reportedEnd.getAndSet(true)) {
            EventReporter.reportExitCall(source, getCallSid(), callAction, isIncoming, callExtras
                    , getCallTag(), anchorStatus
                    , callStatus, false);
        }
        if (handler != null) {
            handler.removeCallbacks(finishRunnable);
            handler.removeCallbacks(rechargeRunnable);
        }
        BlockedDialogManager.getInstance().listeners.remove(this);
        AppSession.getInstance().removeAccountChangeListener(this);
    }

    /**
     * Runs when the block dialog is dismissed. It reports the seconds since presenter.startTime,
     * records "block" as the reason and closes the call.
     */
    @Override
    public final void dismissDialog() {
        final String targetJid = getTargetJid();
        EventReporter.reportUserBlock(ChatUtils.elapsedSeconds(presenter.startTime), targetJid);
        callExtras.put("error_reason", "block");
        finishCall(false);
    }

    /**
     * Restarts the preview when it ends, so it loops until releasePlayer runs.
     */
    @Override
    public final void onCompletion(VideoPlayer mp) {
        startPlayback();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Nothing happens until all required permissions are held. Then, if
        // isVipOrGemsSufficient(extraPrice) is false, for example with extraPrice 60, the priced
        // recharge dialog opens; otherwise the call starts right away.
        if (getContext() != null && isAdded() && PermissionHelper.hasPermissions(getContext(), PermissionProvider.REQUIRED_PERMISSIONS)) {
            if (!ChatUtils.isVipOrGemsSufficient(extraPrice)) {
                showRechargeDialog(true);
            } else
                startCall();
        }
    }
}
