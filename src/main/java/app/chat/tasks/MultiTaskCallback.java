/*
 * Dispatches callbacks for several unrelated screens through one class: the constructor stores a
 * type code plus two context objects, and each interface method casts those objects according to
 * that code. accept handles asynchronous results: a payment verification error, voice-message
 * progress ticks, face-detection ticks during a call, and an attribution response. apply maps
 * responses for auto-greet and friend-list loading, or reads a video position. onFileReady and
 * onCreated ignore the type code and always treat target and extra as one fixed pair of types. The
 * same code value means different things in accept and apply, so the creator must match it to the
 * method that will be invoked.
 */
package app.chat.tasks;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.callback.CallbackHolder;

import app.chat.util.ChatUtils;

import com.google.android.material.textfield.CloseClickHandlers;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.mlkit.module.record.model.RecordInfo;
import com.pelvario.live.chat.module.mlkit.module.record.model.RecordNode;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.utility.UIHelper;

import app.videocall.BaseVideoChatFragment;

import app.payment.PaymentPendingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import app.databinding.VoiceMessageBinding2;
import app.databinding.LiveCallingBinding;

import tracking.TrackerHolder;

import analytics.AnalyticsTracker;
import analytics.EventReporter;
import io.reactivex.disposables.Disposable;
import app.attribution.AttributionManager;
import chat.voice.SendVoiceAdapter;
import viewholder.ChatViewHolder;
import app.preferences.ConfigPreferences;
import app.facecheck.FaceCheckTask;
import app.facecheck.FaceImageCallback;
import app.friends.FriendsJidLoader;
import app.chat.greet.AutoGreetConfig;
import app.chat.greet.ViewAnimUtil;
import imageloader.ImageLoader;
import account.AppSession;
import trackers.TrackerList;
import app.chat.message.ChatManager;
import media.AudioPlayer;

/**
 * Callback shared by several screens; {@code taskType} picks the branch and decides
 * what {@code target} and {@code extra} hold.
 */
public final class MultiTaskCallback implements CallbackHolder.Callback, Consumer,
        BottomSelectDialog.OnCreatedListener, Function {

    /**
     * Selects the branch. For example, 1 means a payment failure in accept but friend-list paging
     * in apply, and any value not listed falls to each method's default branch.
     */
    public final int taskType;
    /**
     * Cast to a different type in each branch; if the object does not match what the chosen branch
     * expects, the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Second context object. Its type also depends on the branch, for example a source string, a
     * view holder, a fragment, a request id or a list to fill.
     */
    public final Object extra;

    public MultiTaskCallback(int taskType, Object target, Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Consumes a stream value whose meaning depends on taskType: a Throwable, an unused tick, an
     * elapsed-milliseconds Long, or an attribution response.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object a) {
        switch (taskType) {
            case 1: {
                PaymentPendingDialog self = (PaymentPendingDialog) target;
                String from = (String) extra;
                Throwable error = (Throwable) a;

                // The source is put into orderArgs before the report, so the failure event carries
                // it; a null error still reports with an empty message.
                self.orderArgs.putString("from", from);
                String message = error != null ? error.getMessage() : "";
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "paytm verify failed", self.orderArgs, message);
                self.onPaymentResult("failed", "exception");
                return;
            }
            case 2: {
                SendVoiceAdapter self = (SendVoiceAdapter) target;
                ChatViewHolder holder = (ChatViewHolder) extra;

                // When playback has stopped, disposing the holder's request ends further progress
                // ticks, and the bar and player view are reset to their idle state.
                if (!ChatManager.getInstance().getAudioPlayer().isPlaying()) {
                    Disposable progressHandle = holder.request;
                    if (progressHandle != null) {
                        progressHandle.dispose();
                    }
                    ViewDataBinding binding = holder.binding;
                    if (binding != null) {
                        VoiceMessageBinding2 voiceBinding = (VoiceMessageBinding2) binding;
                        voiceBinding.progressLayout.setProgress(0);
                        voiceBinding.voicePlayer.stopPlay();
                    }
                } else {
                    long duration = ChatManager.getInstance().getAudioPlayer().duration;
                    AudioPlayer player = ChatManager.getInstance().getAudioPlayer();
                    MediaPlayer mediaPlayer = player.mediaPlayer;
                    long position = mediaPlayer != null && mediaPlayer.isPlaying()
                            ? player.mediaPlayer.getCurrentPosition() : 0L;
                    // Progress is a percentage capped at 100. For example, position 1500 ms of
                    // 6000 ms gives 25, and a zero duration gives 0 rather than dividing by zero.
                    int progress = Math.min(100, duration != 0L ? (int) (position * 100L / duration) : 0);
                    ViewDataBinding binding = holder.binding;
                    if (binding != null) {
                        ((VoiceMessageBinding2) binding).progressLayout.setProgress(progress);
                    }
                }
                return;
            }
            case 4: {
                FaceCheckTask self = (FaceCheckTask) target;
                BaseVideoChatFragment vmFragment = (BaseVideoChatFragment) extra;
                Long elapsed = (Long) a;

                // The absolute elapsed milliseconds become whole seconds, which index the recorded
                // nodes. For example, 3500 ms selects node 3, which needs at least four nodes;
                // otherwise the tick is ignored.
                int currentSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(Math.abs(elapsed.longValue()));
                RecordInfo recordInfo = self.recordInfo;
                if (recordInfo == null || recordInfo.getNodeList() == null || self.recordInfo.getNodeList().isEmpty()
                        || self.recordInfo.getNodeList().size() <= currentSeconds) {
                    return;
                }
                RecordNode recordNode = (RecordNode) self.recordInfo.getNodeList().get(currentSeconds);
                recordNode.isHasFace();
                // only react when the face state changes
                if (self.faceMissing != recordNode.isHasFace()) {
                    return;
                }
                recordNode.isHasFace();
                boolean faceMissing = !recordNode.isHasFace();
                self.faceMissing = faceMissing;
                // A missing face shows the error tip and gives the timer a click handler; a found
                // face fades the tip out instead.
                if (faceMissing) {
                    String tip = App.instance.getString(R.string.match_face_other_detected_failed);
                    LiveCallingBinding tipBinding = self.binding;
                    ViewAnimUtil.showTextAndFadeIn(tip, tipBinding.llErrorOther, tipBinding.mName);
                    self.binding.mTimer.setOnClickListener(
                            new com.google.android.material.textfield.ScreenClickHandlers(self, 19));
                } else {
                    LinearLayout tipLayout = self.binding.llErrorOther;
                    ViewAnimUtil.fadeOutAndHide(tipLayout);
                }
                LiveCallingBinding binding = self.binding;
                ViewGroup faceContainer = binding.mVideo3;
                if (faceContainer != null) {
                    Activity activity = UIHelper.getActivityFromView(binding.mRootLayout);
                    // The container is only changed while the hosting activity is valid, because
                    // the image view below is created from that activity.
                    if (UIHelper.isValidActivity(activity)) {
                        if (faceMissing) {
                            faceContainer.removeAllViews();
                            ImageView img = new ImageView(activity);
                            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ViewGroup.LayoutParams lp = img.getLayoutParams();
                            if (lp == null) {
                                lp = new ViewGroup.LayoutParams(0, 0);
                            }
                            // As an int, 0xFFFFFFFF is -1, the value of
                            // ViewGroup.LayoutParams.MATCH_PARENT, so the image fills the
                            // container.
                            lp.height = 0xFFFFFFFF;
                            lp.width = 0xFFFFFFFF;
                            img.setLayoutParams(lp);
                            // The fragment's match background is shown first. The current user's
                            // avatar bitmap is then requested, and the result is delivered to
                            // FaceImageCallback with this image view.
                            ChatUtils.showImageWithFade(img, vmFragment.getMatchBackground(), vmFragment.getMatchBackground());
                            ImageLoader.loadBitmap(activity, ChatUtils.getCurrentUserAvatar(), 80, new FaceImageCallback(self, img, vmFragment));
                            faceContainer.addView(img);
                        } else {
                            faceContainer.removeAllViews();
                        }
                    }
                }
                return;
            }
            default: {
                AttributionManager self = (AttributionManager) target;
                String requestId = (String) extra;
                VCProto.GetAttributionResultResponse response = (VCProto.GetAttributionResultResponse) a;

                // Only a positive status counts as success. It clears the first_open flag, resets
                // the retry step to 10 and stores the three ad channel values before reporting.
                if (response != null && response.status > 0) {
                    ConfigPreferences.getInstance().setBoolean("first_open", false);
                    self.retryCount = 10;
                    String mediaSource = response.mediaSource;
                    String campaign = response.campaign;
                    String adset = response.adset;
                    ConfigPreferences.getInstance().setString("ad_channel_net_work", mediaSource);
                    ConfigPreferences.getInstance().setString("ad_channel_campaign", campaign);
                    ConfigPreferences.getInstance().setString("ad_channel_ad_group", adset);
                    AttributionManager.reportAttributionResult(requestId, true, response, null);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("media_source", mediaSource);
                    params.put("campaign", campaign);
                    params.put("adgroup", adset);
                    String fbAppInstanceId = ConfigPreferences.getInstance().getString("fb_app_instance_id", "");
                    params.put("firebase_instance_id", fbAppInstanceId);
                    if (params.size() >= 1) {
                        // Each non-null tracker in the secondary reporter's list receives the same
                        // four user properties.
                        for (AnalyticsTracker tracker : (ArrayList<AnalyticsTracker>) ((TrackerList) ((TrackerHolder)
                                EventReporter.getInstance().secondary).list).trackers) {
                            if (tracker != null) {
                                tracker.setUserProperties(params);
                            }
                        }
                    }
                    long delay = response.coolDown;
                    // A coolDown of -1 stores -1 as next_request and drops every pending message
                    // on the handler, which stops further requests.
                    if (-1L == delay) {
                        ConfigPreferences.getInstance().setLong(-1L, "next_request");
                        Handler handler = self.handler;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                    } else {
                        // next_request is stored in epoch seconds. For example, a current time of
                        // 1000000 s with coolDown 3600 stores 1003600, and then the next request
                        // is scheduled.
                        long nextRequestTime = System.currentTimeMillis() / 1000L + delay;
                        ConfigPreferences.getInstance().setLong(nextRequestTime, "next_request");
                        self.scheduleNextRequest();
                    }

                    AppSession.getInstance().loadMainInfo(null);
                    return;
                }
                // retry later, waiting 10 seconds longer on each failure
                Handler handler = self.handler;
                // Any pending retry message is removed first, so only one stays queued. The delay
                // uses retryCount before it grows: 10 s right after a success, then 20 s, and so
                // on.
                if (handler != null) {
                    handler.removeMessages(10087);
                    handler.sendEmptyMessageDelayed(10087, self.retryCount * 1000L);
                }
                self.retryCount += 10;
                AttributionManager.reportAttributionResult(requestId, false, response, response == null ? "response is null"
                        : String.valueOf(response.status));
                return;
            }
        }
    }

    /**
     * Maps a response to the value passed downstream; the type expected for its argument depends
     * on taskType.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object a) {
        switch (taskType) {
            case 0: {
                AutoGreetConfig self = (AutoGreetConfig) target;
                String sessionKey = (String) extra;
                VCProto.MsgAutoGreetListResponse response = (VCProto.MsgAutoGreetListResponse) a;

                VCProto.MsgAutoGreetInfo[] greetInfos;
                // The session key and greet list are cached only for status 1; any other status,
                // or no response, yields null without touching the cache.
                if (response != null && response.status == 1) {
                    self.sessionKey = sessionKey;
                    greetInfos = response.msgGreetInfo;
                    self.greetInfos = greetInfos;
                } else {
                    greetInfos = null;
                }
                return greetInfos;
            }
            case 1: {
                FriendsJidLoader self = (FriendsJidLoader) target;
                List<String> friends = (List<String>) extra;
                VeegoProto.GetFriendsJidListResponse response = (VeegoProto.GetFriendsJidListResponse) a;

                // Non-empty pages are registered as friends, appended to the caller's list, and
                // advance pageJid to the next page. The response is returned even when it is null
                // or empty, so the caller decides whether to stop paging.
                if (response != null) {
                    String[] jids = response.jids;
                    if (jids != null && jids.length > 0) {
                        UIHelper.addFriends(jids);
                        friends.addAll(Arrays.asList(response.jids));
                        self.pageJid = response.nextPageJid;
                    }
                }
                return response;
            }
            default: {
                // Only the binding is read here; the result is the robot video view's current
                // playback position.
                LiveCallingBinding vmBinding = (LiveCallingBinding) extra;
                return vmBinding.robotVideoView.getCurrentPosition();
            }
        }
    }

    @Override
    public void onFileReady(java.io.File file) {
        WebViewRegistry.ProxyTask dataObj = (WebViewRegistry.ProxyTask) target;
        MatchDialog self = (MatchDialog) extra;

        // Both fields are assigned before onComplete runs, so the runnable can read the parent and
        // the ready file.
        dataObj.parent = self;
        dataObj.targetFile = file;
        Runnable onComplete = dataObj.onComplete;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override
    public void onCreated(BottomSelectDialog view) {
        View customView = (View) target;
        androidx.fragment.app.Fragment self = (androidx.fragment.app.Fragment) extra;

        view.addView(customView);
        view.addItem(self.getString(R.string.register_upload_photo_album), new CloseClickHandlers(self, 13));
        view.addDivider();
        view.addItem(self.getString(R.string.permission_camera),
                new com.google.android.material.textfield.ScreenClickHandlers(self, 17));
        // A spacer separates the cancel row from the two options.
        view.addSpacer();
        view.addGrayItem(self.getString(R.string.cancel), null);
    }
}
