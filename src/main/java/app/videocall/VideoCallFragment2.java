/*
 * Drives the ring screen of an incoming private video call, plus the gift, blur and camera
 * controls it keeps once connected. Setup in adjustPreviewSize and onActivityCreated puts the call
 * into RING, shows the matching panel, starts the ringtone and a looping vibration, and reports
 * ring events. onClick then either accepts the call through XMPPCallManager or declines it, saves
 * history and closes the activity. onConnected and onCallTerminated report connect results timed
 * from callStartTime. Gift picks from the panel, its listener or the view callback all end in
 * sendGift. vibrator, cameraOff and remoteBlurred are shared by the lifecycle callbacks, the click
 * handlers and updateLocalView.
 */
package app.videocall;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import app.chat.greet.ViewAnimUtil;
import app.chat.util.CallState;
import app.chat.util.ChatUtils;
import app.chat.util.VideoHistoryManager;
import app.chat.util.VideoRoomController;
import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import app.chat2.ChatTranslateInfo;
import app.chat2.ChatTranslateResult;
import app.config.ChatConstants;
import app.task.MessageItem;
import analytics.EventReporter;
import account.AppSession;
import ad.EmptyAction;
import executor.ApiExecutor;
import callback.AsyncCallback;
import imageloader.ImageLoader;
import events.EventParams;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.present.PrivatePresent;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.module.live.view.AbsWidgetView;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.UIHelper;

public class VideoCallFragment2 extends BaseVideoChatFragment implements OnItemClickListener {

    /**
     * Phone type of the connected call, set in onConnected. It holds the literal string "null"
     * when there is no call object.
     */
    public String phoneType;
    /**
     * Flipped by the camera button and set directly by the blur switch. While it is true,
     * updateLocalView shows a static avatar overlay instead of the live view.
     */
    public boolean cameraOff = false;
    /**
     * Set by onCallBlur on the main thread. Together with cameraOff it decides whether
     * updateLocalView takes the overlay branch.
     */
    public boolean remoteBlurred = false;
    /**
     * Fetched lazily in onActivityCreated and set back to null after cancel() on answer or in
     * onStop, so a new vibration needs the service fetched again.
     */
    public Vibrator vibrator;
    public final ViewAnimUtil viewAnimUtil = new ViewAnimUtil();
    /**
     * Starts true. onFaceIgnore acts only while it is false and sets it to true first, so repeated
     * callbacks post the screen step and report just once.
     */
    public boolean faceIgnoreHandled = true;
    public boolean previewAdjusted;
    /**
     * Read from the "source" fragment argument in adjustPreviewSize. Used as the source field of
     * the answer, decline and connect-failed reports.
     */
    public String videoSource;
    /**
     * Only reset, inside finishCall, after the parent has finished the call.
     */
    public boolean finishPending;
    /**
     * When it is non-empty at decline time, a local ACTION_CALL_REJECT broadcast carrying this jid
     * follows the saved history record.
     */
    public String rejectJid;
    public String endReason;
    public String sourceTag;
    /**
     * Reference point for the ring-seconds value of the hang-up report, measured with
     * ChatUtils.elapsedSeconds.
     */
    public long answerTime;
    /**
     * Progress animation of the matching panel. onConnected ends it and removes its listeners
     * before forcing the bar to full.
     */
    public ValueAnimator progressAnimator;

    // 充值点击回调
    public final ResultCallback<Boolean> rechargeCallback = new ResultCallback<Boolean>() {
        @Override
        public final void onResult(Boolean data) {
            VideoCallFragment2 fragment =VideoCallFragment2.this;
            // hideView receives a TagCallback carrying the same tag. The coin store is opened here
            // directly only when hideView returns false.
            if (!fragment.binding2.liveRoom.giftView.hideView(new TagCallback(fragment, "gift_recharge"), true)) {
                fragment.showCoinStore(null, "gift_recharge");
            }
        }
    };

    /**
     * 礼物选择
     */
    public final void sendGift(VCProto.VPBProp prop) {
            VideoCallFragment2 fragment =VideoCallFragment2.this;
            // When the VIP check fails for the prop's obtain method, nothing is sent and nothing
            // is reported.
            if (!ChatUtils.checkVipRequirement(prop.obtainMethod)) return;

            // With enough gems the prop is sent and a send event is reported. Otherwise the
            // recharge path runs and an insufficient-gems click event is reported instead.
            if (ChatUtils.isGemBalanceSufficient(prop.gemsPrice)) {
                // starAsk picks the report's button label. When it is true, the panel is hidden
                // first and the prop is sent from hidePanel's callback rather than immediately.
                boolean starAsk = fragment.isSameJid(prop.id);
                if (fragment.isSameJid(prop.id)) {
                    fragment.hidePanel(new ResultCallback<Void>() {
                        @Override
                        public final void onResult(Void data) {
                            VideoCallFragment2 f =VideoCallFragment2.this;

                            f.presenter.sendEffectProp(prop, f.getCallSid(), f.getRoomId());
                        }
                    });
                } else {
                    fragment.presenter.sendEffectProp(prop, fragment.getCallSid(), fragment.getRoomId());
                }
                // The gift panel is hidden right away in both send branches, even while the
                // matched case still waits for hidePanel's callback.
                fragment.binding2.liveRoom.giftView.hideView();

                EventReporter.reportGiftEvent(
                        "event_send_gift",
                        fragment.getTargetJid(),
                        "video",
                        prop,
                        fragment.getRoomId(),
                        starAsk ? "star_ask_for_gifts " : "gift_button",
                        fragment.getVideoType(),
                        "",
                        false,
                        false
                );
            } else {
                // Same recharge pattern as rechargeCallback, with its own tag so the two entry
                // points can be told apart.
                if (!fragment.binding2.liveRoom.giftView.hideView(new TagCallback(fragment,"gift_recharge_insufficient"), true)) {
                    fragment.showCoinStore(null,"gift_recharge_insufficient");
                }
                EventReporter.reportGiftEvent(
                        "event_click_gift_insufficient",
                        fragment.getTargetJid(),
                        "video",
                        prop,
                        fragment.phoneType,
                        "",
                        fragment.getVideoType(),
                        "",
                        false,
                        false
                );
            }

    }


    @Override
    public void adjustPreviewSize() {
        super.adjustPreviewSize();
        previewAdjusted = true;
        // RING is the ringing state. Any termination while the state is not CONVERSATION is
        // reported as a failed connect in onCallTerminated.
        callState.setValue(CallState.RING);
        // With showingLocal true, blur and camera toggles pass remote = true to updateLocalView,
        // which targets previewContainer.
        showingLocal = true;
        binding2.liveRoom.cameraView.setOnClickListener(this);
        binding2.liveRoom.headerPanel.setVisibility(View.INVISIBLE);

        binding2.liveRoom.giftView.setOnRechargeClickListener(rechargeCallback);
        binding2.liveRoom.giftView.setOnItemClickListener(itemClickListener);

        // Needs fragment arguments to exist. The "source" value feeds every later report that uses
        // videoSource.
        videoSource = getArguments().getString("source");
    }


    @Override
    public VideoChatPresenter createPresenter() {
        // The presenter built here is the one sendGift uses to send props and onConnected gives
        // the chat price to.
        return new PrivatePresent(getActivity(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VideoCallFragment2 fragment = this;
        // Shows the matching panel. Its animation and right layout answer the call and its left
        // layout declines it, all handled in onClick.
        fragment.binding2.matchingBinding.container.setVisibility(View.VISIBLE);
        fragment.binding2.matchingBinding.animation.setOnClickListener(this);
        fragment.binding2.matchingBinding.layoutRight.setOnClickListener(this);
        fragment.binding2.matchingBinding.layoutLeft.setOnClickListener(this);

        fragment.binding2.liveRoom.noticeText.setText(R.string.ask_gift_anchor);
        fragment.binding2.liveRoom.askGiftSendView.setVisibility(View.GONE);

        // Both this fragment and itemClickListener, which is registered in adjustPreviewSize,
        // forward to sendGift, so whichever is registered last gift handling stays the same.
        fragment.binding2.liveRoom.giftView.setOnItemClickListener(fragment);

        fragment.binding2.matchingBinding.animation.playAnimation();

        // Requests account data for the target jid, passed as a one-element array, with
        // AccountServiceConsumer handling the response.
        executor.ApiExecutor.execute(
                ApiProvider.requestAccountService(
                        RequestParams.create()
                                .put("targetJid", new String[]{fragment.getTargetJid()})
                                .put("action", ChatConstants.ACCOUNT_ACTION )
                ),
                new AccountServiceConsumer(),
                new EmptyAction()
        );
        // Ringtone and vibration start together. Answering stops both, and onStop also cancels the
        // vibration.
        ChatUtils.playRingtone();

        {
            if (fragment.vibrator == null) {
                fragment.vibrator = (Vibrator) App.instance.getSystemService(Context.VIBRATOR_SERVICE);
            }
            Vibrator vibrator = fragment.vibrator;
            if (vibrator != null && vibrator.hasVibrator()) {
                // Pattern {1000, 1000} with repeat index 0 waits 1 s, vibrates for 1 s, then loops
                // from the start until cancel() is called.
                fragment.vibrator.vibrate(new long[]{1000, 1000}, 0);
            }
        }

        {
            String jid = fragment.getTargetJid();
            String gPhone = fragment.getRootId();

            EventParams params = EventReporter.createParams();
            com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "jid", "target_jid", jid);
            params.put("phone_source", "friend");
            params.put("friend_state", "friend");
            params.put("friend_type", "user");
            // Price is fixed at "0coin", matching getPrice and the other ring reports in this
            // class.
            params.put("price", "0coin");
            params.put("root", gPhone);
            EventReporter.reportEvent("event_video_chat_ring_show", params);
        }

        {
            String targetJid = fragment.getTargetJid();
            String source = ChatUtils.getCallSource(fragment.call);

            EventParams params = EventReporter.createParams();
            params.put("target_jid", targetJid);
            // is_goddess comes from UIHelper.isAnchor for the target jid, the same test the answer
            // report uses.
            params.put("is_goddess", UIHelper.isAnchor(targetJid));
            params.put("source", "star_video");
            params.put("call_source", source);
            EventReporter.reportEvent("event_star_connect_page", params);
        }
    }


    @Override
    public boolean onBackPressed() {
        VideoCallFragment2 fragment =VideoCallFragment2.this;
        // Back handling is left entirely to hideViews over the input, emoji, sticker and gift
        // panels, and its result is returned unchanged.
        return ChatUtils.hideViews(
                false,
                null,
                fragment.binding2.liveRoom.inputView,
                fragment.binding2.liveRoom.emojiView,
                fragment.binding2.liveRoom.stickerView,
                fragment.binding2.liveRoom.giftView
        );
    }

    @Override
    public ViewCallback createViewCallback() {
        // Only setTitle does any work. show and refresh are empty, and getCount reports zero.
        return new TitledCallback() {
            @Override
            public void show() {
            }

            @Override
            public void refresh() {
            }

            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public void setTitle(String jsonPayload) {
                // The payload is treated as a prop id. The click is reported before the null
                // check, so an unknown id is still logged but sends nothing.
                VCProto.VPBProp gift = ChatUtils.findPropById(jsonPayload);
                VideoCallFragment2 fragment =VideoCallFragment2.this;
                EventReporter.reportActivitySuspendClick(gift, "video", fragment.getTargetJid());
                if (gift == null) return;
                fragment.sendGift(gift);
            }
        };
    }

    @Override
    public void onCallBlur(String sid, boolean blur) {
        // 回到主线程更新本地视图
        ChatUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                VideoCallFragment2 fragment =VideoCallFragment2.this;
                // Stored before the refresh so that updateLocalView reads the new blur state on
                // the same main-thread pass.
                fragment.remoteBlurred = blur;
                fragment.updateLocalView(fragment.showingLocal);
            }
        });
    }

    @Override
    public void onFaceDetect(String sid, boolean faceDetected) {
    }

    @Override
    public void onFaceIgnore(String sid) {
        VideoCallFragment2 fragment = this;
        // 仅在 binding 非空且尚未处理时逻辑执行
        if (binding2 != null && !fragment.faceIgnoreHandled) {
            fragment.faceIgnoreHandled = true;
            // 投递到 handler 执行
            fragment.handler.post(new androidx.constraintlayout.helper.widget.PostedCallScreenSteps(
                    fragment,
                    12
            ));

            Call callRef = fragment.call;
            // Caller and callee fall back to empty strings when there is no call object.
            String caller = (callRef == null) ? "" : callRef.getCaller();
            Call callRef2 = fragment.call;
            String callee = (callRef2 == null) ? "" : callRef2.getCallee();
            String eventName = "match_goddess";
            String targetJid = fragment.getTargetJid();

            EventReporter.reportMatchGoddess(caller, callee, eventName, targetJid);
        }
    }

    public void onCallUpdated() {
        VideoCallFragment2 fragment = this;
        Call callRef = fragment.call;
        if (callRef != null) {
            callRef.getGPhoneType();
        }
    }

    @Override
    public void onConnected() {
        super.onConnected();
        VideoCallFragment2 fragment = this;
        // 1) 上报 Ring 结束
        {
            String targetJid = fragment.getTargetJid();
            long now = System.currentTimeMillis();
            Call callRef = fragment.call;
            String phoneSource = callRef != null ? callRef.getPhoneSource() : "";
            // Ring-to-connect time: for example, callStartTime 10000 ms and now 14500 ms report
            // 4500 ms, with an empty sid and the success flag.
            EventReporter.reportVideoChatConnectResult(
                    now - fragment.callStartTime,
                    targetJid,
                    phoneSource,
                    "ring",
                    "0coin",
                    "",
                    true
            );
        }

        // 2) 调度 UI 更新
        fragment.scheduleUiUpdate();

        // 3) 如果存在铃声动画，结束动画并重置进度到 1.0f
        if (fragment.binding2 != null) {
            ValueAnimator anim = fragment.progressAnimator;
            if (anim != null) {
                // end() jumps the animator to its final value and notifies its listeners once
                // more. The listeners are then removed so nothing overrides the forced 1.0
                // progress.
                anim.end();
                anim.removeAllUpdateListeners();
                // 强制进度条到满
                fragment.binding2.matchingBinding.matchProgress.setProgress(1.0f);
            }
        }

        // 4) 记录当前通话电话类型（不同于 ring 的 phone source）
        Call callRef = fragment.call;
        // Falls back to the string "null" rather than a null reference.
        phoneType = (callRef == null) ? "null" : callRef.getGPhoneType();

        // 5) 让 presenter 记录刷新价
        fragment.presenter.chatPrice = fragment.getChatPrice();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置当前前台的 chat jid，用于通知逻辑判断
        NotifyManager.getInstance().setActiveJid(getTargetJid());
    }

    @Override
    public void onStop() {
        super.onStop();
        // 如果设备有震动器，则取消震动
        VideoCallFragment2 fragment = this;
        Vibrator vibrator = fragment.vibrator;
        if (vibrator != null && vibrator.hasVibrator()) {
            // The vibrator reference is cleared only inside this check, after cancel().
            vibrator.cancel();
            fragment.vibrator = null;
        }
    }

    @Override
    public void updateLocalView(boolean remote) {
        // 如果远端被模糊 或 本地设备 camera off，并且当前页面有效，则在远/本地容器内添加模糊预览
        if ((remoteBlurred || cameraOff) && UIHelper.isValidActivity(getActivity())) {
            // remote 为 true 时，预览放在 remoteContainer，否则放到 localContainer
            ViewGroup container = remote ? binding2.previewContainer : binding2.localView;
            // 释放底层渲染资源
            VideoRoomController.instance.releaseResources();
            VideoCallFragment2 fragment = VideoCallFragment2.this;
            // The overlay fills the container, since -1 is MATCH_PARENT on both axes, and is
            // center-cropped.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // The match background is shown first as a placeholder. When the current user's avatar
            // bitmap loads at size 80, it fades in over the background and StopRippleRunnable is
            // posted to the main thread.
            ChatUtils.showImageWithFade(imageView, fragment.getMatchBackground(), fragment.getMatchBackground());
            ImageLoader.loadBitmap(
                    getActivity(),
                    ChatUtils.getCurrentUserAvatar(),
                    80,
                    new AsyncCallback<Bitmap>() {
                        @Override
                        public final void onResult(Bitmap bitmap) {
                            ChatUtils.showImageWithFade(imageView, bitmap, bitmap);
                            ChatUtils.postToMainThread(new StopRippleRunnable(fragment));
                        }
                    }
            );
            // Added at once, before the avatar load finishes, so the background is visible in the
            // meantime.
            container.addView(imageView);
        } else {

            // Without blur or camera-off, or without a valid activity, the parent's normal
            // rendering is used.
            super.updateLocalView(remote);
        }
    }

    public void onRingTimeout() {
    }

    @Override
    public void onStatusChanged(int status) {
        // 该页面对 status 无额外行为
    }

    public String getRoomTag() {
        return null;
    }


    @Override
    public void setGemsBalance(long balance, boolean animate) {
        // 更新到礼物 view（动画可控）
        binding2.liveRoom.giftView.updateCoins(balance, animate);
    }

    @Override
    public String getPrice() {
        // Kept equal to the "0coin" price hard-coded in this class's ring reports.
        return "0coin";
    }



    @Override
    public String getAvatarUrl(UserProfile userProfile) {
        return AppSession.resolveAvatarUrl(userProfile);
    }


    @Override
    public void onCallTerminated(String callSid) {
        VideoCallFragment2 fragment = this;
        // Termination in any state other than CONVERSATION sends two reports, a connect-failed
        // report and a false connect result. After CONVERSATION it only finishes the call.
        if (fragment.callState.getValue() != CallState.CONVERSATION) {
            String videoSource = fragment.videoSource;
            String targetJid = fragment.getTargetJid();
            Call callRef = fragment.call;
            String phoneSource = (callRef != null) ? callRef.getPhoneSource() : "";
            String currency = "0coin";
            // Elapsed ring time: a start at 10000 ms and termination at 16000 ms give 6000 ms.
            long duration = System.currentTimeMillis() - fragment.callStartTime;
            String rootId = fragment.getRootId();
            String phoneType = "ring";

            // 用 hangup 原因与 ring 相关数据上报
            EventReporter.reportVideochatConnectFailed(
                    videoSource,
                    callSid,
                    phoneType,
                    targetJid,
                    phoneSource,
                    currency,
                    null,
                    duration,
                    rootId
            );

            {
                String targetJid2 = fragment.getTargetJid();
                Call callRef2 = fragment.call;
                String phoneSource2 = (callRef2 != null) ? callRef2.getPhoneSource() : "";
                long duration2 = System.currentTimeMillis() - fragment.callStartTime;

                EventReporter.reportVideoChatConnectResult(
                        duration2,
                        targetJid2,
                        phoneSource2,
                        "ring",
                        "0coin",
                        callSid,
                        false // onHangup 场景下 ringAnswer = false
                );
            }
        }
        // Reached in every state, so a termination always ends the call.
        fragment.finishCall(true);
    }

    /**
     * 礼物选中：调用 sendGift。
     */
    @Override
    public final void onItemClick(Object data) {
        // data must be a VPBProp, or the cast throws.
        sendGift((VCProto.VPBProp) data);
    }

    public final OnItemClickListener itemClickListener = new OnItemClickListener() {
                @Override
                public final void onItemClick(Object data) {
                    VideoCallFragment2 fragment =VideoCallFragment2.this;

                    fragment.sendGift((VCProto.VPBProp) data);
                }
            };

    @Override
    public void startCountDown(long seconds) {

    }

    @Override
    public void finishCall(boolean hangup) {

        // 调用父类的 finishCall，传入 false
        super.finishCall(false);

        // finishPending is reset only here, after the parent's finishCall has run.
        if (finishPending) {
            finishPending = false;

        }
    }

    @Override
    public void onClick(View v) {
        VideoCallFragment2 fragment =VideoCallFragment2.this;

        int id = v.getId();
        if (id == R.id.iv_camera) {
            // 切换本地摄像头开关并刷新图标
            fragment.cameraOff = !fragment.cameraOff;
            ImageView cameraView = fragment.binding2.liveRoom.cameraView;
            // The icon follows the new cameraOff value. updateLocalView then redraws the container
            // that showingLocal selects.
            cameraView.setImageDrawable(getResources().getDrawable(
                    fragment.cameraOff ? R.drawable.iv_camera_off : R.drawable.iv_camera_on));
            fragment.updateLocalView(fragment.showingLocal);
        } else if (v == fragment.binding2.matchingBinding.animation || v == fragment.binding2.matchingBinding.layoutRight) {
            // 计算 ring 停留时长
            long totalMs = System.currentTimeMillis() - fragment.callStartTime;
            String targetJid = fragment.getTargetJid();
            String videoSource = fragment.videoSource;
            Call callRef = fragment.call;
            String ringSourceStr = (callRef != null) ? callRef.getPhoneSource() : "";
            String mgid = fragment.getRootId();

            EventParams params = EventReporter.createParams();
            params.put("waiting_time", totalMs);
            params.put("target_jid", targetJid);
            params.put("price", "0coin");
            params.put("is_goddess", UIHelper.isAnchor(targetJid));
            params.put("source", videoSource);
            params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
            // friend_type is "goddess" for a friend who is an anchor, "user" for any other friend,
            // and an empty string for a non-friend.
            if (UIHelper.isFriend(targetJid)) {
                params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
            } else {
                params.put("friend_type", "");
            }
            String eventName = "ring";
            params.put("phone_type", eventName);
            params.put("phone_source", ringSourceStr);
            params.put("root", mgid);
            EventReporter.reportEvent("event_videochat_connect_click_answer", params);

            // 进入“连接中”状态
            fragment.binding2.matchingBinding.tvStatus.setText(getResources().getString(R.string.connecting));
            // The UI switches to connecting: progress bar and pulse shown, ring animation and
            // texts hidden.
            fragment.binding2.matchingBinding.matchProgress.setVisibility(View.VISIBLE);
            // 启动脉冲动画
            fragment.startPulseAnimation();
            // 隐藏 ring 动画与文本
            fragment.binding2.matchingBinding.animation.cancelAnimation();
            fragment.binding2.matchingBinding.animation.setVisibility(View.GONE);
            fragment.binding2.matchingBinding.tvName.setVisibility(View.GONE);
            fragment.binding2.matchingBinding.tvHint.setVisibility(View.GONE);

            // 发送 accept
            if (fragment.call != null) {
                // Accept is sent only when a call object exists, using that call's own sid.
                XMPPCallManager.shared().sendCallAccept(fragment.call.getSid());
            }

            // 停止震动
            Vibrator vibrator = fragment.vibrator;
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.cancel();
                fragment.vibrator = null;
            }


            // 停止铃声
            ChatUtils.stopAudioPlayer();

        } else if (v == fragment.binding2.matchingBinding.layoutLeft) {
            {
                // Decline path, in order: report the cancel, cancel through the parent, save
                // history, optionally broadcast, report the hang-up, then close the activity.
                long waitingTime = System.currentTimeMillis() - fragment.callStartTime;
                String targetJid = fragment.getTargetJid();
                String videoSource = fragment.videoSource;
                Call callRef = fragment.call;
                String phoneSource = (callRef != null) ? callRef.getPhoneSource() : "";
                EventReporter.reportVideoChatConnectClickCancel(
                        waitingTime,
                        targetJid,
                        videoSource,
                        "ring",
                        phoneSource,
                        "0coin",
                        true,
                        fragment.getRootId());
            }

            // 调用父类的取消呼叫逻辑
            super.cancelCall();

            // 若已构造视频历史对象，则补齐时间、类型与来源，写入本地并尝试广播“呼叫拒绝”
            if (fragment.getVideoHistoryInfo() != null) {
                // Start and end are both set to the current time, so the saved record has zero
                // length and the fixed type 5.
                fragment.getVideoHistoryInfo().setVideoStartTime(System.currentTimeMillis());
                fragment.getVideoHistoryInfo().setVideoEndTime(System.currentTimeMillis());
                fragment.getVideoHistoryInfo().setVideoType(5);
                fragment.getVideoHistoryInfo().setSource(ApiExecutor.toHistorySource(fragment.getVideoType()));
                VideoHistoryManager.instance.saveVideoHistory(fragment.getVideoHistoryInfo());

                String rejectJid = fragment.rejectJid;
                if (!TextUtils.isEmpty(rejectJid)) {
                    // Sent through LocalBroadcastManager, so only receivers inside this app
                    // process get it.
                    Intent intent = new Intent("com.pelvario.live.chat.ACTION_CALL_REJECT");
                    long endTs = System.currentTimeMillis();
                    intent.putExtra("jid", rejectJid);
                    intent.putExtra("videoTime", endTs);
                    LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent);
                }
            }


            // Ring seconds are measured from answerTime, and the total from callStartTime.
            long ringSec = ChatUtils.elapsedSeconds(fragment.answerTime);
            EventReporter.reportRingHangup(
                    fragment.getTargetJid(),
                    ChatUtils.elapsedSeconds(fragment.callStartTime),
                    ringSec,
                    fragment.endReason,
                    fragment.getRootId(),
                    fragment.sourceTag
            );

            if (UIHelper.isValidActivity(fragment.getActivity())) {
                // The activity is finished only when it is still valid.
                fragment.getActivity().finish();
            }
        }
        // The parent onClick runs for every clicked view, including after the decline path has
        // asked the activity to finish.
        super.onClick(v);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // 切换摄像头开关
        VideoCallFragment2 fragment = VideoCallFragment2.this;
        // 构建事件参数：视频来源 tag + 当前通话的目标 JID
        String venueTag = fragment.sourceTag;
        String targetJid = fragment.getTargetJid();
        EventParams params = androidx.activity.EventParamsHelper.createParams(
                "source", venueTag,
                "target_jid", targetJid
        );
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        // The switch state is reported as blur_status and then becomes cameraOff, so turning it on
        // shows the avatar overlay.
        params.put("blur_status", b);
        EventReporter.reportEvent("event_anchor_blur_user", params);
        fragment.cameraOff = b;
        fragment.updateLocalView(fragment.showingLocal);
    }

    @Override
    public void onDestroyView() {
        UIHelper.dispose(null);

        // Countdown is reset to 0 before the parent tears down the view.
        binding2.liveRoom.giftView.setCountDown(0);

        super.onDestroyView();
    }


    @Override
    public void addMessage(MessageItem message) {
        // Translation results are dropped and never reach the parent's message handling.
        if (message instanceof ChatTranslateResult) {
            return;
        }
        super.addMessage(message);
        if (message instanceof ChatTranslateInfo) {
            ChatTranslateInfo translateInfo = (ChatTranslateInfo) message;
            // A translate info whose giftId passes isSameJid closes the panel and clears the gift
            // countdown, the same reset that onDestroyView performs.
            if (isSameJid(translateInfo.giftId)) {
                hidePanel(null);
                UIHelper.dispose(null);
                binding2.liveRoom.giftView.setCountDown(0);
            }
        }
    }


}
