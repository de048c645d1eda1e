/*
 * Drives the screen of a one-to-one video call from connecting through the conversation to
 * teardown. onCreateView inflates the layout, asks the subclass for a presenter and wires the
 * panels. onActivityCreated registers the fragment with the shared VideoRoomController. The
 * inherited callState LiveData becomes CONNECTING in onCallPrepared, CONVERSATION in onConnected
 * and NORMAL in finishCall, and most UI methods check it first. The friend relationship lives in
 * relationshipCallback and is updated by the friend API, FriendManager events and button clicks;
 * syncFriendState copies it into the call's transmit parameters. finishCall resets views and
 * presenter, saves history and reports the exit once, and onDestroy drops the remaining listeners
 * and subscriptions.
 */
package app.videocall;

import io.reactivex.internal.functions.Functions;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.display.TransparentActionsActivity;
import com.pelvario.live.chat.module.friends.FriendRequestManager;
import com.pelvario.live.chat.module.home.HomeObserver;
import com.pelvario.live.chat.module.live.adapter.MessageAdapter;
import com.pelvario.live.chat.module.live.present.CameraSourceMapper;
import com.pelvario.live.chat.module.live.present.ListRefreshConsumer;
import com.pelvario.live.chat.module.live.present.MainInfoConsumer;
import com.pelvario.live.chat.module.live.present.MessagesLoadedConsumer;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.module.live.view.CountDownView;
import com.pelvario.live.chat.module.live.view.VideoChatInputView;
import com.pelvario.live.chat.module.live.view.VideoChatView;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.match.fachat.MatchTypeViewModel;
import com.pelvario.live.chat.module.notify.NotifyActionType;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.ui.widgets.BackPressHandler;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.utility.DateFormats;
import com.pelvario.live.chat.utility.BitmapCache;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.InputPanelLayoutCallback;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.PanelPreDrawListener;
import com.pelvario.live.chat.utility.ResultCallback;
import com.pelvario.live.chat.utility.RevealAnimatorListener;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ad.BaseConsumer;
import ad.EmptyAction;
import events.EventParams;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.model3.AnchorStatus;
import app.camera.BitmapCallback;
import app.chat.util.BitmapViewTarget;
import app.chat.util.ChatUtils;
import app.chat.util.CallState;
import app.chat.util.DialogDismissListener;
import app.chat.util.DismissAndCallbackListener;
import app.chat.util.TextureFrameFilter;
import app.chat.util.VideoHistoryManager;
import app.chat.util.VideoRoomController;
import app.chat.util.StateChangeListener;
import io.reactivex.schedulers.Schedulers;
import app.chat.message.ChatManager;
import messaging.ThreadHelper;
import app.task.SendStatus;
import app.task.MessageItem;
import chatnotice.NoticeItem;
import rxutil.LifecycleBinder;
import app.preferences.ConfigPreferences;
import app.databinding.LiveCallingBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.MatchingBinding;
import app.databinding.ToastBinding;
import app.databinding.TwoButtonBinding;
import activity.EntryType;
import app.callback2.ViewCallback;
import result.EntryHolder;
import entry.EntryManager;
import events.MessageEventConsumer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import gd.RevealViewGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import download.DownloadListener;
import download.DownloadManager;
import io.reactivex.disposables.Disposable;
import app.download.DownloadCompleteHandler;
import io.reactivex.internal.observers.LambdaObserver;
import app.billing.TypedFile;
import app.messages.items.ChatContact;
import app.cache.AppContext;
import analytics.EventReporter;
import app.call.CallSession;
import io.reactivex.internal.operators.observable.ObservableMap;
import friend.FriendManager;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Single;
import tf.DisplayHelper;
import account.AccountManager;
import account.AppSession;
import account.MainInfoListener;
import account.UnitPriceManager;
import app.violation.MessageSubscriber;

/**
 * Base fragment for a one-to-one video call: matching, in-call chat, gifts, friend requests
 * and VIP chat exchange.
 */
public abstract class BaseVideoChatFragment extends BaseVideoCallFragment implements BackPressHandler, View.OnClickListener,
        TextureFrameFilter.FrameReadyListener, VideoChatView, CallSession.FirstFrameListener, CompoundButton.OnCheckedChangeListener,
        MainInfoListener, FriendManager.FriendListener {
    public static final int DEFAULT_VALUE = 0;
    public androidx.databinding.ViewDataBinding extraBinding;
    public app.databinding.IconViewBinding emojiBinding;
    /**
     * Created by the subclass's createPresenter in onCreateView; onActivityCreated, the lifecycle
     * callbacks and the listeners call into it without a null check, so it must exist first.
     */
    public VideoChatPresenter presenter;
    /**
     * Built lazily by startPulseAnimation and dropped in onDestroy after its update listeners are
     * removed.
     */
    public ValueAnimator pulseAnimator;
    /**
     * Assigned in onActivityCreated; onFrameReady and onConnected read it, so they depend on
     * onActivityCreated having run.
     */
    public SharedPreferences prefs;
    /**
     * Latest support flag delivered to onVipCallInfo, reported as is_target_support.
     */
    public boolean targetSupport;
    /**
     * Created on the first report click and then reused; dismissReportDialog hides it, and
     * onDestroy dismisses and clears it.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Built on demand by getVideoHistoryInfo and set back to null at the end of finishCall, so
     * each call gets its own history record.
     */
    public VideoHistoryInfo videoHistoryInfo;
    public String storyId;
    /**
     * Elapsed-realtime reading taken in onActivityCreated, not wall-clock time.
     */
    public long callStartTime;
    /**
     * Off-screen X of the notice panel, computed in onConnected from panelOriginX and the panel
     * width; animatePanel slides between the two values.
     */
    public int panelHiddenX;
    /**
     * Last close-confirmation dialog built by the close button, or null when the activity was no
     * longer valid at click time.
     */
    public AlertDialog closeDialog;
    /**
     * Copied from the call in onConnected. handleViolationMessage matches violation messages
     * against it, and the friend-request calls send it.
     */
    public String callSid;
    public MatchTypeViewModel matchViewModel;
    /**
     * onConnected sets it from the global VIP switch. onMainInfo sends the exchange only while it
     * is still false and then sets it, so repeated main-info deliveries trigger one send.
     */
    public boolean vipExchangeSent;
    /**
     * Only compared by isSameJid.
     */
    public String trackedJid;
    /**
     * Mirrors the "video_gift_guide_has_show" preference. The gift tip shows only while it is
     * false, and the first gift click sets both the field and the preference.
     */
    public boolean giftGuideShown;
    /**
     * Taken from the "step" argument in onCreateView; 0 when the key is absent.
     */
    public int step;
    /**
     * On-screen X of the notice panel, clamped to at least 0. hidePanel and showNotice treat the
     * panel as shown only when its X equals this value.
     */
    public int panelOriginX;
    /**
     * Created in onConnected and nulled in finishCall; addMessage and updateMessage do nothing
     * while it is null.
     */
    public MessageAdapter messageAdapter;
    /**
     * Phone source captured in onConnected, or the literal string "null" when there is no call;
     * passed to sendFriendRequest.
     */
    public String phoneSource;
    /**
     * Half-size RGB_565 decode of the default match background, cached by getMatchBackground.
     */
    public Bitmap matchBackground;
    public LiveCallingBinding binding2;
    /**
     * Created in onCreateView; onConnected attaches the chat entry view only when this is
     * non-null.
     */
    public LifecycleBinder helper;
    /**
     * Picks the post-call actions mode in finishCall: Actions 2 with source and root extras when
     * true, Actions 1 otherwise.
     */
    public boolean launchedAsAction;
    /**
     * Value of the "source" argument, or "no_source" when it is missing or empty; sent with the
     * VIP support and friend-request reports.
     */
    public String source;
    /**
     * True while the small view shows the local camera. switchVideoLayout writes it, and the video
     * widget click toggles it.
     */
    public boolean showingLocal = false;
    /**
     * Wall-clock time of the last call-monitor report; onFrameReady uses it to space out the
     * periodic reports.
     */
    public long lastMonitorTime = 0L;
    /**
     * In onConnected, this flag combined with user role 2 or 3 suppresses the VIP chat exchange.
     */
    public boolean robotFlag = false;
    /**
     * Tagged "1v1". onConnected subscribes its message events, and onDestroy disposes its
     * subscriptions.
     */
    public final MessageSubscriber subscriber = new MessageSubscriber("1v1");
    public boolean conversationStarted = false;
    /**
     * Current friend relationship with the target: NON_FRIEND at construction and UNKNOWN after
     * finishCall. The friend button ignores clicks while it is UNKNOWN, and syncFriendState
     * mirrors FRIEND into the call's transmit parameters.
     */
    public FriendRelationship relationshipCallback = FriendRelationship.NON_FRIEND;
    /**
     * Friend-request direction: -1 none, 1 sent, 2 received, 3 both, as named by getAcceptType. A
     * send turns 2 into 3 and any other value into 1; a received request turns 1 into 3 and any
     * other value into 2.
     */
    public int matchType = -1;
    /**
     * Set when the friend API reports no friendship and no request (hasFriendRequest not 1, 2 or
     * 3). While it is set, syncFriendState drops the unconfirmed request and finishCall also
     * broadcasts a conversation delete.
     */
    public boolean friendCheckPending = false;
    /**
     * Volatile; set while a friend request is in flight so repeated taps are ignored.
     * friendRequestCallback clears it on success or failure, and the early exits in onClick clear
     * it themselves.
     */
    public volatile boolean relationshipBusy = false;
    /**
     * Reset to -1 by finishCall. retryMessage deletes nothing while it is 1, nor while it is -1
     * with an anchor target.
     */
    public int friendRequestState = -1;
    /**
     * True when the fragment was opened with call state CALL; it selects the video type 2 in a new
     * history record.
     */
    public boolean isCallState;
    /**
     * Set by the call-type observer (HomeObserver case 1): true once the type is known and is not a
     * private video call (type 1).
     */
    public boolean isReady;
    /**
     * True when the fragment was opened with call state RING; it picks the history type codes and
     * source in finishCall.
     */
    public boolean isMatchFlow;
    /**
     * "call_connected" after onConnected and "call_end" in finishCall; passed to the exit-call
     * report.
     */
    public String callStatus;
    /**
     * Set in onConnected. finishCall opens the post-call actions screen only for calls that
     * reached this point.
     */
    public boolean callConnected;
    /**
     * False until the first monitor report is sent; after that, onFrameReady switches to periodic
     * reports.
     */
    public boolean reportMonitorPending;
    /**
     * getAndSet(true) in finishCall lets only the first finish report the call exit; nothing shown
     * resets it.
     */
    public final java.util.concurrent.atomic.AtomicBoolean reportedEnd = new java.util.concurrent.atomic.AtomicBoolean(false);
    /**
     * Result handler for the friend-request API calls made from the friend button.
     */
    public final ApiCallback<FriendRelationship> friendRequestCallback = new ApiCallback<FriendRelationship>() {
        @Override
        public final void onFail(String msg) {
            // Leaves the relationship and the button unchanged and only unblocks the button.
            relationshipBusy = false;
        }

        @Override
        public final void onSuccess(FriendRelationship relationship) {
            BaseVideoChatFragment fragment = BaseVideoChatFragment.this;
            // The new relationship is stored before syncFriendState, so the transmit parameter and
            // the unconfirmed-request cleanup both see it.
            fragment.relationshipCallback = relationship;
            fragment.syncFriendState();
            switch (relationship) {
                // A request that was sent and an answer that is still non-friend both show the
                // "request sent" toast. 17 is Gravity.CENTER, so the toast sits in the middle of
                // the screen.
                case SEND_FRIEND:
                case NON_FRIEND: {
                    App app = App.instance;
                    String text = BaseVideoChatFragment.this.getResources().getString(R.string.friend_send);
                    ToastBinding toastBinding = (ToastBinding) DataBindingUtil.bind(LayoutInflater.from(app)
                            .inflate(R.layout.toast, null));
                    toastBinding.setTitle(text);
                    Toast toast = new Toast(app);
                    toast.setView(toastBinding.getRoot());
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    BaseVideoChatFragment current = BaseVideoChatFragment.this;
                    current.binding2.liveRoom.friendButton.updateFriendRelationship(current.relationshipCallback);
                    break;
                }
                case FRIEND: {
                    // The users are already friends: a plain toast, then the button shows FRIEND.
                    UIHelper.showToast(BaseVideoChatFragment.this.getResources().getString(R.string.two_friend));
                    BaseVideoChatFragment current = BaseVideoChatFragment.this;
                    current.binding2.liveRoom.friendButton.updateFriendRelationship(current.relationshipCallback);
                    break;
                }
                // Other relationships leave the button as it was.
                default:
                    break;
            }
            // Reached for every relationship, so the button is usable again after any successful
            // answer.
            relationshipBusy = false;
        }
    };
    /**
     * Moves the call controls out of the way when the sticker panel opens and puts them back when
     * it closes.
     */
    public final StateChangeListener videoPanelListener = new StateChangeListener() {
        @Override
        public final void onStateChanged(int offset, boolean shown, boolean switching) {
            LiveCallingBinding liveBinding = binding2;
            int state = AnimationHelper.DEFAULT_INDEX;
            if (shown) {
                int height = liveBinding.liveRoom.stickerView.binding.listContainer.getHeight();
                LiveRoomBinding liveRoom = liveBinding.liveRoom;
                // A height of 0 means the list has not been laid out yet, so the lift distance is
                // unknown; PanelPreDrawListener does the work before the first draw instead of
                // translating by 0.
                if (height == 0) {
                    liveRoom.stickerView.binding.listContainer.getViewTreeObserver()
                            .addOnPreDrawListener(new PanelPreDrawListener(liveBinding));
                } else {
                    AnimationHelper.fadeSlideViews(false, liveRoom.bottomPanel,
                            AnimationHelper.pickGuideView(liveBinding, false));
                    // Lifts the local preview, the tip, the gift button and the switch button by
                    // exactly the panel height; a 540 px container moves them to translationY
                    // -540.
                    AnimationHelper.translateViewsY(-liveRoom.stickerView.binding.listContainer.getHeight(),
                            liveBinding.localView, liveBinding.tipView, liveBinding.giftButton, liveBinding.videoSwitchButton);
                    AnimationHelper.fadeAlpha(liveRoom.headerPanel, 0.0F).start();
                }
            } else {
                // Closing reverses each step: the bottom panel and guide slide back, the four
                // views return to translationY 0, and the header and tip fade back to full alpha.
                AnimationHelper.fadeSlideViews(true, liveBinding.liveRoom.bottomPanel,
                        AnimationHelper.pickGuideView(liveBinding, true));
                View[] views = new View[4];
                views[0] = liveBinding.localView;
                TextView tipView = liveBinding.tipView;
                views[1] = tipView;
                views[2] = liveBinding.giftButton;
                views[3] = liveBinding.videoSwitchButton;
                AnimationHelper.translateViewsY(0, views);
                AnimationHelper.fadeAlpha(liveBinding.liveRoom.headerPanel, 1.0F).start();
                AnimationHelper.fadeAlpha(tipView, 1.0F).start();
            }
            // The Lottie overlay follows the panel state in both branches.
            AnimationHelper.toggleLottie(liveBinding, shown);
        }
    };
    /**
     * Handles the sticker panel for the header and bottom panel. switching is true when this panel
     * closes because another is opening; in that case the header and bottom panel stay hidden, so
     * the controls do not flash between panels.
     */
    public final StateChangeListener messagePanelListener = new StateChangeListener() {
        @Override
        public final void onStateChanged(int offset, boolean shown, boolean switching) {
            LiveCallingBinding liveBinding = binding2;
            int state = AnimationHelper.DEFAULT_INDEX;
            if (shown) {
                AnimationHelper.fadeAlpha(liveBinding.liveRoom.headerPanel, 0.0F).start();
                AnimationHelper.fadeSlideViews(false, liveBinding.liveRoom.bottomPanel,
                        AnimationHelper.pickGuideView(liveBinding, false));
            } else if (!switching) {
                AnimationHelper.fadeAlpha(liveBinding.liveRoom.headerPanel, 1.0F).start();
                AnimationHelper.fadeSlideViews(true, liveBinding.liveRoom.bottomPanel,
                        AnimationHelper.pickGuideView(liveBinding, true));
            }
            // The layers stay raised while this panel is shown or handing over to another one.
            AnimationHelper.slideLayers(liveBinding, shown || switching);
            AnimationHelper.toggleLottie(liveBinding, shown);
        }
    };
    /**
     * Moves the header above the text input when the input opens; offset is passed to
     * AnimationHelper.computeOffset to get the header translation.
     */
    public final StateChangeListener inputPanelListener = new StateChangeListener() {
        @Override
        public final void onStateChanged(int offset, boolean shown, boolean switching) {
            LiveCallingBinding liveBinding = binding2;
            int state = AnimationHelper.DEFAULT_INDEX;
            if (shown) {
                int height = liveBinding.liveRoom.inputView.binding.rootView.getHeight();
                LiveRoomBinding liveRoom = liveBinding.liveRoom;
                // Until the input root has a height, the translation cannot be computed, so
                // InputPanelLayoutCallback redoes this work before the next draw with the same
                // offset and shown flag.
                if (height == 0) {
                    UIHelper.onViewPreDrawCallback(liveRoom.inputView.binding.rootView,
                            new InputPanelLayoutCallback(offset, liveBinding, shown));
                } else {
                    int translation = AnimationHelper.computeOffset(liveBinding, offset);
                    AnimationHelper.fadeSlideViews(false, liveRoom.bottomPanel,
                            AnimationHelper.pickGuideView(liveBinding, false));
                    AnimationHelper.translateViewsY(translation, liveRoom.headerPanel);
                    AnimationHelper.slideLayers(liveBinding, shown);
                }
            } else {
                // Closing slides the bottom panel back, returns the header to translationY 0 and
                // lowers the layers; unlike the sticker and gift panels, there is no switching
                // check here.
                AnimationHelper.fadeSlideViews(true, liveBinding.liveRoom.bottomPanel,
                        AnimationHelper.pickGuideView(liveBinding, true));
                AnimationHelper.translateViewsY(0, liveBinding.liveRoom.headerPanel);
                AnimationHelper.slideLayers(liveBinding, shown);
            }
            AnimationHelper.toggleLottie(liveBinding, shown);
        }
    };
    /**
     * Handles the gift panel. Besides the bottom panel and guide, it also fades the gift tip text
     * while the panel is open.
     */
    public final StateChangeListener emojiPanelListener = new StateChangeListener() {
        @Override
        public final void onStateChanged(int offset, boolean shown, boolean switching) {
            LiveCallingBinding liveBinding = binding2;
            int state = AnimationHelper.DEFAULT_INDEX;
            if (shown) {
                View[] views = new View[3];
                views[0] = liveBinding.liveRoom.bottomPanel;
                views[1] = AnimationHelper.pickGuideView(liveBinding, false);
                LiveRoomBinding liveRoom = liveBinding.liveRoom;
                views[2] = liveRoom.tvGiftTips;
                // Three views fade out together on open, but closing restores only the bottom
                // panel and guide, not tvGiftTips.
                AnimationHelper.fadeSlideViews(false, views);
                AnimationHelper.fadeAlpha(liveRoom.headerPanel, 0.0F).start();
            } else if (!switching) {
                AnimationHelper.fadeSlideViews(true, liveBinding.liveRoom.bottomPanel,
                        AnimationHelper.pickGuideView(liveBinding, true));
                AnimationHelper.fadeAlpha(liveBinding.liveRoom.headerPanel, 1.0F).start();
            }
            // Same handover rule as the sticker panel: layers stay raised while shown or
            // switching.
            AnimationHelper.slideLayers(liveBinding, shown || switching);
            AnimationHelper.toggleLottie(liveBinding, shown);
        }
    };

    /**
     * Draws the remote frame, the local preview and the overlay into one bitmap, caches it as
     * "video_screenshot" and posts the screenshot task.
     */
    public static void captureScreenshot(BaseVideoChatFragment fragment) {
        try {
            Bitmap drawingCache;
            // Match mode captures the screenshot container, and other modes capture the live-room
            // overlay. This drawing cache becomes the top layer and fixes the output size.
            if (fragment.isMatchMode()) {
                fragment.binding2.screenshotContainer.buildDrawingCache();
                drawingCache = fragment.binding2.screenshotContainer.getDrawingCache();
            } else {
                fragment.binding2.liveRoom.getRoot().buildDrawingCache();
                drawingCache = fragment.binding2.liveRoom.getRoot().getDrawingCache();
            }
            // RGB_565 has no alpha and uses two bytes per pixel; the size follows the cached view,
            // so a 1080x2340 cache gives a 1080x2340 screenshot.
            Bitmap screenshot = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(),
                    Bitmap.Config.RGB_565);
            // The latest self and remote frames are read from BitmapCache under these keys; either
            // may be missing, and a missing one is skipped.
            Bitmap selfBitmap = BitmapCache.getInstance().getBitmap("video_selft_bitmap");
            Bitmap remoteBitmap = BitmapCache.getInstance().getBitmap("video_remote_bitmap");
            Canvas canvas = new Canvas(screenshot);
            canvas.save();
            if (remoteBitmap != null) {
                // The remote frame is stretched to cover the whole output.
                canvas.drawBitmap(remoteBitmap, new Rect(0, 0, remoteBitmap.getWidth(), remoteBitmap.getHeight()),
                        new RectF(0.0F, 0.0F, drawingCache.getWidth(), drawingCache.getHeight()), new Paint());
            }
            if (selfBitmap != null) {
                // The self frame goes to the bottom-left: x runs from 10dp to the local view's
                // width, and y ends 12dp above the bottom, spanning the local view's height. At 3x
                // density, with a 2340 px cache and a 300x400 px local view, the rect is (30,
                // 1904, 300, 2304).
                canvas.drawBitmap(selfBitmap, new Rect(0, 0, selfBitmap.getWidth(), selfBitmap.getHeight()),
                        new RectF(DensityUtils.dpToPx(10),
                                drawingCache.getHeight() - fragment.binding2.localView.getHeight()
                                        - DensityUtils.dpToPx(12), fragment.binding2.localView.getWidth(),
                                drawingCache.getHeight() - DensityUtils.dpToPx(12)), new Paint());
            }
            // The overlay is drawn last so the call UI lies on top of both video frames.
            canvas.drawBitmap(drawingCache, 0.0F, 0.0F, new Paint());
            canvas.restore();
            // Both frames are removed so a later capture cannot draw them again; only the composed
            // screenshot stays cached, under "video_screenshot".
            BitmapCache.getInstance().cache.remove("video_remote_bitmap");
            BitmapCache.getInstance().cache.remove("video_selft_bitmap");
            if (screenshot != null) {
                BitmapCache.getInstance().cache.put("video_screenshot", screenshot);
            }
            // Hands off to ShowScreenshotTask through the fragment's handler.
            fragment.handler.post(new ShowScreenshotTask(fragment));
        } catch (Exception e) {
            fragment.dismissReportDialog();
            EventReporter.reportCaptureFail(fragment.getTargetJid(), e.toString(), false);
        }
    }

    /**
     * Drops the finished gift from the queue and plays the next one, hiding the gift views when
     * the queue is empty.
     */
    public static boolean playNextGift(BaseVideoChatFragment fragment) {
        // The head of the queue is the prop that just finished playing, so it is removed first.
        fragment.presenter.propQueue.poll();
        boolean shown;
        // With an empty queue, the gift view is hidden, its image is released and the method
        // returns false.
        if (fragment.presenter.propQueue.isEmpty()) {
            fragment.binding2.giftAnimView.setVisibility(View.GONE);
            fragment.binding2.giftImageView.setImageDrawable(null);
            shown = false;
        } else {
            // Otherwise the result is whatever showNextProp reports for the next prop.
            shown = fragment.presenter.showNextProp(true);
        }
        return shown;
    }

    /**
     * Names matchType for the accept-request reports: 1 send, 2 receive, 3 both, and any other
     * value, including -1, none.
     */
    public final String getAcceptType() {
        switch (matchType) {
            case 1:
                return "send";
            case 2:
                return "receive";
            case 3:
                return "both";
            default:
                return "none";
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_live; every later step works through binding2.
        LiveCallingBinding liveBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        binding2 = liveBinding;
        if (liveBinding != null) {
            // Reads the persisted flag once; the gift tip is shown only until the gift menu has
            // been opened.
            boolean shown = giftGuideShown = ConfigPreferences.getInstance().getBooleanValue("video_gift_guide_has_show");
            binding2.liveRoom.tvGiftTips.setVisibility((!shown ? View.VISIBLE : View.GONE));
            TextView guideText = binding2.liveRoom.tvGiftTips;
            // The subclass hook runs before the tip text is set, so any text the hook puts into
            // tvGiftTips is replaced.
            initViewBindings();
            guideText.setText(R.string.guide_send_gift);
        } else if (liveBinding != null) {
            giftGuideShown = false;
            liveBinding.liveRoom.tvGiftTips.setVisibility(View.GONE);
        }
        // Story id and step are optional; without arguments they keep their defaults.
        if (getArguments() != null) {
            storyId = getArguments().getString("story_id");
            step = getArguments().getInt("step");
        }
        // Scoped to this fragment. adjustPreviewSize, getVideoType and getChatPrice use it, so it
        // is created before them.
        matchViewModel = new ViewModelProvider(this).get(MatchTypeViewModel.class);
        binding2.liveRoom.messageList.setLayoutManager(UIHelper.getStackEndSpeedyLinearLayoutManager(getActivity()));
        int spacing = DensityUtils.dpToPx(getActivity(), 6);
        // 6dp spacing, which is 18 px on a 3x screen, is passed for both item-decoration
        // parameters.
        binding2.liveRoom.messageList.addItemDecoration(new SpacingItemDecoration(spacing, spacing));

        Bundle args = getArguments();
        // A missing source and an empty one both end up as "no_source".
        String source = args == null ? null : args.getString("source");
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        this.source = TextUtils.isEmpty(source) ? "no_source" : source;
        MutableLiveData<CallState> statusData = callState;
        // Unlike the reads above, this one does not null-check getArguments, so the fragment must
        // be created with EXTRA_CONVER_STATE in its arguments.
        statusData.setValue((CallState) getArguments().getSerializable("EXTRA_CONVER_STATE"));
        // CALL marks an outgoing call and RING an incoming one; any other starting state sets
        // neither pair of flags.
        isOutgoing = isCallState = statusData.getValue() == CallState.CALL;
        isIncoming = isMatchFlow = statusData.getValue() == CallState.RING;
        getResources().getColor(R.color.ripple_color_default);
        binding2.liveRoom.ivClose.setOnClickListener(this);
        binding2.liveRoom.cameraView.setOnClickListener(this);

        // Must run after the view model exists because it sets the call type on it.
        adjustPreviewSize();
        // The subclass builds the presenter. Its download listener is registered here and removed
        // again in finishCall.
        VideoChatPresenter chatPresenter = createPresenter();
        presenter = chatPresenter;
        DownloadManager.getInstance();
        DownloadManager.getInstance().addListener(chatPresenter.materialListener);
        AppSession.getInstance().addMainInfoListener(this);
        // Runs after the presenter exists because several of the listeners are the presenter or
        // its members.
        bindListeners();

        helper = new LifecycleBinder();
        VideoChatPresenter beautyPresenter = presenter;
        // The disposable of the beauty-index stream goes into the presenter's listeners set, so
        // the presenter owns its lifetime.
        Set disposables = beautyPresenter.listeners;
        Observable beautyIndex = Observable.just("selected_beauty_index");
        CameraSourceMapper mapper = new CameraSourceMapper();
        // Maps the "selected_beauty_index" key through CameraSourceMapper and hands the result to
        // ListRefreshConsumer.
        disposables.add(executor.ApiExecutor.subscribe(new ObservableMap<>(beautyIndex, mapper),
                new ListRefreshConsumer(beautyPresenter), new EmptyAction()));
        // MainInfoConsumer receives the main info on behalf of the presenter.
        AppSession.getInstance().obtainMainInfo(new MainInfoConsumer(beautyPresenter));

        return binding2.getRoot();
    }

    public abstract VideoChatPresenter createPresenter();

    public void initViewBindings() {
    }

    public abstract String getAvatarUrl(UserProfile userProfile);

    public abstract ViewCallback createViewCallback();

    /**
     * Binds click and value change listeners to chat UI controls.
     */
    public void bindListeners() {
        // Gift, message, small-emoji, local-view and friend-button clicks all arrive at onClick,
        // which dispatches by view id.
        binding2.liveRoom.ivGift.setOnClickListener(this);
        binding2.liveRoom.messageButton.setOnClickListener(this);
        binding2.liveRoom.inputView.setOnEmojiClickListener(this);
        // Text events from the input view go to the presenter.
        binding2.liveRoom.inputView.setInputTextEventsListener(presenter);
        binding2.liveRoom.stickerView.setOnVisionChangeListener(messagePanelListener);
        binding2.liveRoom.inputView.setOnVisionChangeListener(inputPanelListener);
        binding2.localView.setOnClickListener(this);
        binding2.liveRoom.stickerView.setOnItemClickListener(presenter.emojiClickListener);
        // Both panels host their content in this fragment's child fragment manager.
        binding2.liveRoom.stickerView.setFragmentManager(getChildFragmentManager());
        binding2.liveRoom.giftView.setFragmentManager(getChildFragmentManager());
        binding2.liveRoom.giftView.setOnVisionChangeListener(emojiPanelListener);
        binding2.liveRoom.giftView.isVideoView(true);
        binding2.liveRoom.friendButton.setClickEvent(this);
        binding2.liveRoom.stickerView.setGraduatedChangedListener(presenter);
        binding2.liveRoom.stickerView.setOnVisionChangeListener(videoPanelListener);
        AppSession.getInstance().addMainInfoListener(this);
    }

    /**
     * Sets the call type from the source type argument and sizes the message list.
     */
    public void adjustPreviewSize() {
        if (getArguments() != null) {
            // flash_video maps to type 2, private_video to 1, and any other value, including null,
            // to 3. getVideoType later reads these as flash, private and match.
            String sourceType = getArguments().getString("source_type");
            if (TextUtils.equals(sourceType, "flash_video")) {
                matchViewModel.setMatchType(2);
            } else if (TextUtils.equals(sourceType, "private_video")) {
                matchViewModel.setMatchType(1);
            } else {
                matchViewModel.setMatchType(3);
            }
        }

        // The list's parent is a ConstraintLayout in the layout: only width and height are set.
        ViewGroup.LayoutParams layoutParams = binding2.liveRoom.messageList.getLayoutParams();
        // 70% of the screen width and 32% of its height, truncated; a 1080x2340 screen gives
        // 756x748 px.
        layoutParams.width = (int) (DensityUtils.getScreenWidth() * 0.7);
        layoutParams.height = (int) (DensityUtils.getScreenHeight() * 0.32);
        binding2.liveRoom.messageList.setLayoutParams(layoutParams);
    }

    public final Bitmap getMatchBackground() {
        Bitmap bitmap = matchBackground;
        // Decodes again when there is no bitmap yet or when the cached one has been recycled.
        if (bitmap == null || bitmap.isRecycled()) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inSampleSize 2 halves each dimension, leaving a quarter of the pixels, and RGB_565
            // uses two bytes per pixel; a 1080x1920 drawable becomes 540x960, about 1 MB.
            o.inSampleSize = 2;
            o.inPreferredConfig = Bitmap.Config.RGB_565;
            matchBackground = BitmapFactory.decodeResource(getResources(), R.drawable.match_conn_default_bg, o);
        }
        return matchBackground;
    }

    /**
     * Ensures that the correct (Local or Remote) video view is in the foreground.
     */
    public void refreshLayout() {
        // Hidden fragments keep their current layout; switchVideoLayout itself also returns early
        // when nothing changes.
        if (!isHidden()) {
            switchVideoLayout(showingLocal);
        }
    }

    public final boolean isSameJid(String str) {
        return TextUtils.equals(str, trackedJid);
    }

    @Override
    public void onMainInfo(VCProto.MainInfoResponse mainInfoResponse) {
        // Main info can arrive several times; the flag makes the exchange go out once, and only
        // while the global VIP switch is on.
        if (!vipExchangeSent && ChatUtils.isVipChatEnabled()) {
            vipExchangeSent = true;
            XMPPCallManager.shared().sendVipChatExchangeInfo(getCallSid(), true);
        }
    }

    @Override
    public boolean isUpgrade() {
        return false;
    }

    @Override
    public final void onRtcConnected(String sid) {
    }

    public String getMatchSource() {
        Call call = BaseVideoChatFragment.this.call;
        String matchSource = "match";
        // Without a call, the result stays "match".
        if (call != null) {
            String callSource = call.getPhoneSource();
            // A phone source that contains no "match" and is neither "normal" nor empty is
            // returned unchanged. Otherwise the result combines "match_" with the call's
            // filterType transmit parameter.
            matchSource = !callSource.contains("match") && !TextUtils.equals(callSource, "normal")
                    && !TextUtils.equals(callSource, "") ? callSource
                    : androidx.appcompat.widget.StringHelpers.concat("match_",
                    (String) BaseVideoChatFragment.this.call.getTransmitParam().get("filterType"));
        }
        return matchSource;
    }

    @Override
    public void onCallError(String str, String str2, String str4, long j) {
        String callSource = ChatUtils.getCallSource(BaseVideoChatFragment.this.call);
        String jid = getTargetJid();
        String matchTypeValue = getMatchType();
        boolean robot = isRobot();
        Call call = BaseVideoChatFragment.this.call;
        String phoneSrc = call == null ? "" : call.getPhoneSource();
        String chatType = getVideoType();
        boolean upgrade = isUpgrade();
        // Builds one event with the error and the call context, then lets the base class handle
        // the error.
        EventParams params = EventReporter.createParams();
        params.put("call_sid", str);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("error_reason", str2);
        params.put("error_detail", str4);
        params.put("connect_time", j);
        params.put("call_source", callSource);
        params.put("match_type", matchTypeValue);
        params.put("phone_source", phoneSrc);
        params.put("target_jid", jid);
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("is_robot", robot);
        // friend_type is "goddess" or "user" only for friends and empty otherwise; friend_state
        // repeats the friend test as friend or noFriend.
        if (UIHelper.isFriend(jid)) {
            params.put("friend_type", UIHelper.isAnchor(jid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        params.put("videoType", chatType);
        params.put("is_upgrade", upgrade);
        EventReporter.reportEvent("event_call_error", params);
        super.onCallError(str, str2, str4, j);
    }

    @Override
    public void onFaceDetect(String beautyKey, boolean canBeauty) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFrameReady() {
        // Called for each rendered frame. It reports only during a conversation, and only when the
        // local report_monitor_status preference or the remote main_monitor_status config is "on".
        if (callState.getValue() == CallState.CONVERSATION && ("on".equals(prefs.getString("report_monitor_status", "off"))
                || "on".equals(ConfigPreferences.getInstance().getString("main_monitor_status")))) {
            int firstFrameMonitorSeconds;
            int drawFrameMonitorSeconds;
            // When the remote config is on, it supplies both thresholds; otherwise they come from
            // the local preferences.
            if ("on".equals(ConfigPreferences.getInstance().getString("main_monitor_status"))) {
                firstFrameMonitorSeconds = ConfigPreferences.getInstance().getIntValue("main_monitor_firstframe");
                drawFrameMonitorSeconds = ConfigPreferences.getInstance().getIntValue("main_monitor_interval");
            } else {
                // Both local thresholds read the same "report_monitor_interval" key. The defaults
                // 10 and 30 apply only when the key is missing or is not a number.
                try {
                    firstFrameMonitorSeconds = Integer.valueOf(prefs.getString("report_monitor_interval", "10"));
                } catch (Exception e3) {
                    e3.printStackTrace();
                    firstFrameMonitorSeconds = 10;
                }
                try {
                    drawFrameMonitorSeconds = Integer.valueOf(prefs.getString("report_monitor_interval", "30"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    drawFrameMonitorSeconds = 30;
                }
            }

            // Two phases share lastMonitorTime. The first report waits firstFrameMonitorSeconds
            // after establishedTime; later reports wait more than drawFrameMonitorSeconds after
            // the previous one. With 10 and 30, a frame at 10 s sends the first report and frames
            // after 40 s send the next.
            boolean pending = reportMonitorPending;
            String emptySid = "";
            // The periodic check runs before the first-report check, so the frame that sends the
            // first report cannot also send a periodic one.
            if (pending && System.currentTimeMillis() - lastMonitorTime > drawFrameMonitorSeconds * 1000 && userProfile != null) {
                System.currentTimeMillis();
                String deviceId;
                try {
                    // If the device id lookup fails, the report is still sent, with an empty id.
                    deviceId = AppSession.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceId = "";
                }
                Call call = BaseVideoChatFragment.this.call;
                String phoneSrc = call != null ? call.getPhoneSource() : "";
                Call filterCall = BaseVideoChatFragment.this.call;
                // filterType and matchId come from the call's transmit parameters and are empty
                // when there is no call or no parameters.
                String filterType = filterCall != null && filterCall.getTransmitParam() != null
                        ? (String) BaseVideoChatFragment.this.call.getTransmitParam().get("filterType") : "";
                Call matchCall = BaseVideoChatFragment.this.call;
                String matchId = matchCall != null && matchCall.getTransmitParam() != null
                        ? (String) BaseVideoChatFragment.this.call.getTransmitParam().get("matchId") : "";
                VideoRoomController controller = VideoRoomController.instance;
                String jid = userProfile.getJId();
                Call sidCall = BaseVideoChatFragment.this.call;
                controller.reportCallMonitor(jid, deviceId, null, phoneSrc, filterType, matchId,
                        sidCall != null ? sidCall.getSid() : "");
                // Restarts the periodic wait.
                lastMonitorTime = System.currentTimeMillis();
            }

            if (!reportMonitorPending && System.currentTimeMillis() - establishedTime >= firstFrameMonitorSeconds * 1000 && userProfile != null) {
                System.currentTimeMillis();
                // Set before the report is sent, so even a failed send ends the first phase.
                reportMonitorPending = true;
                String deviceId;
                try {
                    deviceId = AppSession.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                    deviceId = "";
                }
                try {
                    Call call = BaseVideoChatFragment.this.call;
                    String phoneSrc = call != null ? call.getPhoneSource() : "";
                    Call filterCall = BaseVideoChatFragment.this.call;
                    String filterType = filterCall != null && filterCall.getTransmitParam() != null
                            ? (String) BaseVideoChatFragment.this.call.getTransmitParam().get("filterType") : "";
                    Call matchCall = BaseVideoChatFragment.this.call;
                    String matchId = matchCall != null && matchCall.getTransmitParam() != null
                            ? (String) BaseVideoChatFragment.this.call.getTransmitParam().get("matchId") : "";
                    VideoRoomController controller = VideoRoomController.instance;
                    String jid = userProfile.getJId();
                    Call sidCall = BaseVideoChatFragment.this.call;
                    controller.reportCallMonitor(jid, deviceId, null, phoneSrc, filterType, matchId,
                            sidCall != null ? sidCall.getSid() : emptySid);
                    lastMonitorTime = System.currentTimeMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void updateLocalView(boolean showLocal) {
        if (showLocal) {
            VideoRoomController.instance.setPanelActive(binding2.localView, true);
        } else {
            VideoRoomController.instance.setPanelActive(binding2.previewContainer, false);
        }
    }

    /**
     * Switches between displaying the local camera preview or the remote stream in the small view.
     */
    public final void switchVideoLayout(boolean showLocal) {
        if (UIHelper.isValidActivity(getActivity())) {
            // The container's tag records which layout it currently holds; no tag means it has not
            // been laid out yet.
            Object currentTag = binding2.previewContainer.getTag();
            boolean isLayoutOnLocal = currentTag != null && (Boolean) currentTag;
            // Skips the rebuild when the requested layout is already in place and the container
            // has content, as with repeated refreshLayout calls from onStart.
            if (currentTag != null && showLocal == isLayoutOnLocal && binding2.previewContainer.getChildCount() > 0) {
                return;
            }
            showingLocal = showLocal;
            // Both containers are emptied before the tag is updated and the controls and video
            // views are rebuilt for the new mode.
            binding2.localView.removeAllViews();
            binding2.previewContainer.removeAllViews();
            binding2.previewContainer.setTag(Boolean.valueOf(showLocal));
            updateControlsVisibility(showLocal);
            updateLocalView(showLocal);
        }
    }

    public void updateControlsVisibility(boolean showLocal) {
        if (showLocal) {
            VideoRoomController.instance.setPanelVisible(binding2.previewContainer, false);
        } else {
            VideoRoomController.instance.setPanelVisible(binding2.localView, true);
        }
        // The gift and video-switch buttons appear only while the small view shows the remote
        // stream and a logged-in user is VIP; logged-out users count as non-VIP.
        boolean isVip = false;
        if (AppSession.getInstance().loggedIn.get()) {
            AccountManager.getInstance();
            isVip = AccountManager.isVip();
        }
        binding2.giftButton.setVisibility((showLocal || !isVip) ? View.GONE : View.VISIBLE);
        binding2.videoSwitchButton.setVisibility((showLocal || !isVip) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFirstFrameRendered() {
        // Stops the ripple through the main thread and queues a follow-up task on the root view's
        // message queue.
        ChatUtils.postToMainThread(new StopRippleRunnable(this));
        binding2.getRoot().post(new androidx.activity.PostedTasks(this, 8));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // FaChatMatchFragment skips the layout refresh; other screens restore the local or remote
        // layout.
        if (!(this instanceof FaChatMatchFragment)) {
            refreshLayout();
        }
        presenter.onStart();
        NotifyManager.getInstance();
        // Cancels the "continue video chat" notification, whose id is the hash code of the
        // VIDEO_CHAT_CONTINUE name; onStop posts a notification with that action when leaving an
        // active call. Failures are only logged.
        int hashCode = NotifyActionType.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager manager = NotifyManager.getNotificationManager();
            if (manager != null) {
                manager.cancel(hashCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCallTerminate(String sid, long duration, String errorCode, String errorDetail, long connectTime) {
        super.onCallTerminate(sid, duration, errorCode, errorDetail, connectTime);
    }

    @Override
    public void finishCall(boolean causeError) {
        LiveCallingBinding liveBinding = binding2;
        // The countdown listener is cleared before cancelling, so the cancel cannot reach it.
        if (liveBinding != null) {
            liveBinding.countDownView.setCountDownListener(null);
            binding2.countDownView.cancel();
        }
        // With no target jid, the local relationship decides; otherwise the shared friend cache
        // decides.
        boolean noTarget = TextUtils.isEmpty(getTargetJid());
        boolean wasFriend = noTarget ? relationshipCallback == FriendRelationship.FRIEND : UIHelper.isFriend(getTargetJid());
        syncFriendState();
        String jid = getTargetJid();
        boolean checkFriendPending = friendCheckPending;
        // For a non-friend, non-anchor target, the conversation thread is observed and handed to
        // ScreenConsumers. When friendCheckPending is set, ACTION_DELETE_CONVERSATION is also
        // broadcast with the jid.
        if (!TextUtils.isEmpty(jid) && !wasFriend && !AppSession.isAnchorJid(jid)) {
            if (checkFriendPending) {
                ChatManager.getInstance().getMessageEventSubscriber();
                Observable stream = ThreadHelper.observeThread(jid).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                androidx.mediarouter.media.ScreenConsumers onNext = new androidx.mediarouter.media.ScreenConsumers(4, this, jid);
                com.facebook.RelationStreamCallbacks onError = new com.facebook.RelationStreamCallbacks(22);
                stream.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                Intent intent = new Intent("com.pelvario.live.chat.ACTION_DELETE_CONVERSATION");
                intent.putExtra("jid", jid);
                LocalBroadcastManager.getInstance(App.instance).sendBroadcast(intent);
            } else {
                ChatManager.getInstance().getMessageEventSubscriber();
                Observable stream = ThreadHelper.observeThread(jid).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                androidx.mediarouter.media.ScreenConsumers onNext = new androidx.mediarouter.media.ScreenConsumers(4, this, jid);
                com.facebook.RelationStreamCallbacks onError = new com.facebook.RelationStreamCallbacks(13);
                stream.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }
        }
        // Resets per-call state: NORMAL, an UNKNOWN relationship that blocks the friend button
        // until requestFriendStatus runs again, no pending check, and -1 match type and request
        // state.
        callState.setValue(CallState.NORMAL);
        relationshipCallback = FriendRelationship.UNKNOWN;
        friendCheckPending = false;
        matchType = -1;
        friendRequestState = -1;
        // Hides the call overlay and every panel and returns the local view to its resting
        // visibility, alpha and position, so the next call starts from a clean layout.
        binding2.liveRoom.getRoot().setVisibility(View.GONE);
        binding2.matchingBinding.getRoot().setVisibility(View.GONE);
        binding2.tipView.setVisibility(View.GONE);
        binding2.countDownView.setVisibility(View.GONE);
        binding2.maskView.setVisibility(View.GONE);
        binding2.localView.setVisibility(View.VISIBLE);
        binding2.localView.setAlpha(1.0F);
        binding2.localView.setTranslationY(0.0F);
        binding2.liveRoom.giftView.setVisibility(View.GONE);
        binding2.liveRoom.giftView.setAlpha(0.0F);
        binding2.liveRoom.giftView.setTranslationY(0.0F);
        binding2.liveRoom.stickerView.setVisibility(View.GONE);
        binding2.liveRoom.stickerView.setAlpha(0.0F);
        binding2.liveRoom.stickerView.setTranslationY(0.0F);
        binding2.liveRoom.inputView.setVisibility(View.GONE);
        binding2.liveRoom.stickerView.setVisibility(View.GONE);
        binding2.liveRoom.stickerView.setAlpha(0.0F);
        binding2.liveRoom.stickerView.setTranslationY(0.0F);
        UIHelper.hideSystemKeyBoard(getActivity(), binding2.getRoot());
        VideoChatPresenter chatPresenter = presenter;
        // Drops pending presenter messages with what 1 before releasing the presenter, then
        // detaches its download listener and clears the queued gifts.
        chatPresenter.handler.removeMessages(1);
        chatPresenter.release();
        DownloadManager.getInstance();
        DownloadListener resourceListener = chatPresenter.materialListener;
        DownloadManager.getInstance().removeListener(resourceListener);
        chatPresenter.propQueue.clear();
        if (shouldSaveHistory()) {
            // A start time of 0 means onConnected never ran. The start is then set to now and the
            // type to 6 for match flows or 3 otherwise; connected calls use 2 or 1.
            if (getVideoHistoryInfo().getVideoStartTime() == 0L) {
                getVideoHistoryInfo().setVideoStartTime(System.currentTimeMillis());
                getVideoHistoryInfo().setVideoType(isMatchFlow ? 6 : 3);
            } else {
                getVideoHistoryInfo().setVideoType(isMatchFlow ? 2 : 1);
            }
            getVideoHistoryInfo().setVideoEndTime(System.currentTimeMillis());
            // Incoming and outgoing calls take their source from the phone source; other flows are
            // recorded as "quick_match".
            getVideoHistoryInfo().setSource(isMatchFlow || isCallState ? executor.ApiExecutor.toHistorySource(getPhoneSourceValue()) : "quick_match");
            VideoHistoryManager.instance.saveVideoHistory(getVideoHistoryInfo());
        }
        callStatus = "call_end";
        // Only the first finishCall reports the exit.
        if (!reportedEnd.getAndSet(true)) {
            String sidDirect = callSid;
            String sid = getCallSid();
            String status = callStatus;
            boolean connected = callConnected;
            ConcurrentHashMap map = callExtras;
            String rootId = getRootId();
            AnchorStatus state = anchorStatus;
            long[] times = timestamps;
            long startTime = times[0];
            long endTime = times[1];
            EventReporter.reportExitCall(sidDirect, sid, status, connected, map, rootId, state, getVideoType(), isUpgrade());
        }
        // Later addMessage and updateMessage calls are ignored.
        messageAdapter = null;
        NotifyManager.getInstance();
        // Same notification cancel as in onStart, since the call is over.
        int hashCode = NotifyActionType.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager manager = NotifyManager.getNotificationManager();
            if (manager != null) {
                manager.cancel(hashCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tells local listeners that the video ended, then resets the shared room controller.
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(new Intent("com.pelvario.live.chat.endVideo"));
        VideoRoomController controller = VideoRoomController.instance;
        controller.resetState();

        // After a connected, non-match call with an anchor, opens TransparentActionsActivity with
        // the target, avatar and call type. launchedAsAction picks Actions 2 with source and root
        // extras; otherwise Actions 1 is used.
        if (callConnected && AppSession.isAnchorJid(getTargetJid()) && !isMatchCall()) {
            System.currentTimeMillis();
            Bundle bundle = new Bundle();
            bundle.putString("target_jid", getTargetJid());
            UserProfile profile = userProfile;
            if (profile != null) {
                bundle.putString("url", profile.getAvatarUrl());
            }
            bundle.putString("source_type", matchViewModel.getMatchType());
            if (UIHelper.isValidActivity(getActivity())) {
                if (launchedAsAction) {
                    bundle.putString("source", source);
                    bundle.putString("root", getRootId());
                    Context activity = getActivity();
                    int actions = TransparentActionsActivity.ACTION_CLOSE;
                    Intent intent = new Intent(activity, TransparentActionsActivity.class);
                    intent.putExtra("Actions", 2);
                    intent.putExtra("extra", bundle);
                    activity.startActivity(intent);
                } else {
                    Context activity = getActivity();
                    int actions = TransparentActionsActivity.ACTION_CLOSE;
                    Intent intent = new Intent(activity, TransparentActionsActivity.class);
                    intent.putExtra("Actions", 1);
                    intent.putExtra("extra", bundle);
                    activity.startActivity(intent);
                }
            }
        }

        // For outgoing or incoming calls, the fragment also unregisters from the controller,
        // detaches the controller's overlay from the preview container and finishes the activity.
        if (isCallState || isMatchFlow) {
            synchronized (controller.activeListeners) {
                controller.activeListeners.remove(this);
            }
            ViewGroup parent = binding2.previewContainer;
            if (parent != null) {
                View overlay = controller.overlayView;
                if (overlay != null && overlay.getParent() == parent) {
                    parent.removeView(controller.overlayView);
                }
            }
            View overlay = controller.overlayView;
            // Once the overlay has no parent, message 1002 is queued 1500 ms later; any pending
            // one is removed first, so at most one is queued.
            if (overlay != null && overlay.getParent() == null) {
                Handler handler = controller.mainHandler;
                if (handler.hasMessages(1002)) {
                    handler.removeMessages(1002);
                }
                Handler delayedHandler = controller.mainHandler;
                delayedHandler.sendMessageDelayed(delayedHandler.obtainMessage(1002), 1500);
            }
            if (UIHelper.isValidActivity(getActivity())) {
                System.currentTimeMillis();
                getActivity().finish();
            }
        }
        // The next call builds a fresh history record.
        videoHistoryInfo = null;
        FriendManager.getInstance().removeListener(this);

        // getChildFragmentManager throws when the fragment is not attached, hence the isAdded
        // check before closing a visible coin store.
        if (isAdded()) {
            Fragment coinFragment = getChildFragmentManager().findFragmentByTag("CoinStoreFragment");
            if (coinFragment != null && coinFragment.isVisible()) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                childFragmentManager.beginTransaction().remove(coinFragment).commit();
            }
        }
    }

    public final void scheduleUiUpdate() {
        // Runs the posted task 400 ms later on the live-room root's queue.
        binding2.liveRoom.getRoot().postDelayed(new androidx.emoji2.text.PostedViewTasks(this, 11), 400L);
    }

    @Override
    public final void onVipCallInfo(String str, boolean display) {
        // Stores the target's support flag and reports it together with the global VIP switch and
        // the screen source.
        targetSupport = display;
        String jid = getTargetJid();
        String source = this.source;
        boolean support = targetSupport;
        boolean supportGlobal = ChatUtils.isVipChatEnabled();
        EventParams params = androidx.activity.EventParamsHelper.createParams("source", source, "target_jid", jid);
        params.put("is_goddess", UIHelper.isAnchor(jid));
        params.put("is_target_support", support);
        params.put("is_support", supportGlobal);
        EventReporter.reportEvent("event_vip_chat_support_check", params);
    }

    @Override
    public final void onVipCall(String sid, Call.VipCallStatus display) {
    }

    @Override
    public final boolean interceptTrack(String sid) {
        // True only when the argument equals the target jid.
        return TextUtils.equals(getTargetJid(), sid);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        AlertDialog dialog = null;
        // Accepting a request uses type "auto" for a requestable robot and "video" otherwise. The
        // relationship becomes FRIEND at once, without waiting for the server.
        if (id == R.id.ic_agree) {
                String type;
                if (isRobot() && isFriendRequestable()) {
                    type = "auto";
                } else {
                    type = "video";
                }
                String acceptType = getAcceptType();
                FriendRequestManager.acceptFriendRequest(getTargetJid(), type, callSid, getPhoneSourceValue(), getMatchType(),
                        acceptType, isRobot(), isFriendRequestable(), type, null);
                FriendRelationship relationship = relationshipCallback = FriendRelationship.FRIEND;
                binding2.liveRoom.friendButton.updateFriendRelationship(relationship);
                syncFriendState();
                return;
        } else if (id == R.id.iv_close) {
                // The close button only asks for confirmation: btCancel dismisses the dialog and
                // runs HangupEventRunnable, while btOk only dismisses. Failures in show are
                // ignored.
                FragmentActivity activity = getActivity();
                HangupEventRunnable runnable = new HangupEventRunnable(this);
                if (UIHelper.isValidActivity(activity)) {
                    TwoButtonBinding closeBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.dialog_video_chat_close, null, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseDialog);
                    builder.setView(closeBinding.getRoot());
                    dialog = builder.create();
                    closeBinding.btCancel.setOnClickListener(new DismissAndCallbackListener(dialog, runnable));
                    closeBinding.btOk.setOnClickListener(new DialogDismissListener(dialog));
                    dialog.setCanceledOnTouchOutside(true);
                    try {
                        dialog.show();
                    } catch (Exception e) {
                    }
                }
                closeDialog = dialog;
                return;
        } else if (id == R.id.iv_gift) {
                // The first gift click persists the guide flag, so the tip stays hidden in later
                // calls.
                if (!giftGuideShown) {
                    giftGuideShown = true;
                    ConfigPreferences.getInstance().setBoolean("video_gift_guide_has_show", true);
                }
                binding2.liveRoom.giftView.showView();
                String jid = getTargetJid();
                boolean robot = isRobot();
                EventParams params = EventReporter.createParams();
                VCProto.UserInfo info = AppSession.getInstance().getUserInfoCopy();
                // is_user is false only when the user's own info has role 1.
                params.put("is_user", !(info != null && info.role == 1));
                params.put("target_jid", jid);
                params.put("is_goddess", UIHelper.isAnchor(jid));
                params.put("is_robot", robot);
                EventReporter.reportEvent("event_video_chat_click_gift_menu", params);
                EventReporter.reportGiftMenuShow("video", getTargetJid(), getPhoneSourceValue(), getMatchType(), isRobot(), isFriendRequestable());
                return;
        } else if (id == R.id.iv_message) {
                VideoChatInputView inputView = binding2.liveRoom.inputView;
                inputView.showView(inputView);
                return;
        } else if (id == R.id.iv_report) {
                String jid = getTargetJid();
                EventParams params = EventReporter.createParams();
                params.put("target_jid", jid);
                params.put("is_goddess", UIHelper.isAnchor(jid));
                EventReporter.reportEvent("event_report_btn_click", params);
                try {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog2(getContext());
                    }
                    loadingDialog.show(true);
                    binding2.liveRoom.getRoot().buildDrawingCache();
                    VideoRoomController controller = VideoRoomController.instance;
                    VideoBitmapCallback callback = new VideoBitmapCallback(this);
                    TextureFrameFilter frameCapture = controller.textureFrameFilter;
                    if (frameCapture != null) {
                        frameCapture.bitmapCallback = callback;
                    }
                    return;
                } catch (Exception e) {
                    dismissReportDialog();
                    EventReporter.reportCaptureFail(getTargetJid(), e.toString(), false);
                    return;
                }
        } else if (id == R.id.iv_small_emoji) {
                // The input listener is removed first, so this hide is handled by
                // VisionChangeCallback rather than inputPanelListener.
                binding2.liveRoom.inputView.setOnVisionChangeListener(null);
                binding2.liveRoom.inputView.hideView(new VisionChangeCallback(this), true);
                return;
        } else if (id == R.id.video_friend) {
                // Ignored while a request is in flight or before the relationship is known.
                if (relationshipBusy) {
                    return;
                }
                if (relationshipCallback == FriendRelationship.UNKNOWN) {
                    return;
                }
                relationshipBusy = true;
                FriendRelationship relationship = relationshipCallback;
                // When the users are already friends, or a request is already sent, there is
                // nothing to send, so the busy flag is released.
                if (relationship == FriendRelationship.FRIEND) {
                    relationshipBusy = false;
                    return;
                }
                FriendRelationship sendFriend = FriendRelationship.SEND_FRIEND;
                if (relationship == sendFriend) {
                    relationshipBusy = false;
                    return;
                }
                isRobot();
                isFriendRequestable();
                // A robot that cannot take friend requests is answered locally: the state becomes
                // SEND_FRIEND, the "sent" toast shows and the send is reported, with no API call.
                if (isRobot() && !isFriendRequestable()) {
                    relationshipCallback = sendFriend;
                    App app = App.instance;
                    String text = getResources().getString(R.string.friend_send);
                    ToastBinding toastBinding = (ToastBinding) DataBindingUtil.bind(LayoutInflater.from(app)
                            .inflate(R.layout.toast, null));
                    toastBinding.setTitle(text);
                    Toast toast = new Toast(app);
                    toast.setView(toastBinding.getRoot());
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    binding2.liveRoom.friendButton.updateFriendRelationship(relationshipCallback);
                    String jid = getTargetJid();
                    String matchTypeValue = getMatchType();
                    boolean robot = isRobot();
                    EventReporter.reportSendAddFriendRequest("video", jid, matchTypeValue, "sendFriend", getPhoneSourceValue(), getVideoType(), robot, isFriendRequestable());
                    relationshipBusy = false;
                    return;
                }
                String type;
                if (isFriendRequestable()) {
                    type = "auto";
                } else {
                    type = "video";
                }
                // Records that this side sent a request: 2 (received) becomes 3 (both), and any
                // other value becomes 1. getAcceptType then reads the new value.
                if (matchType == 2) {
                    matchType = 3;
                } else {
                    matchType = 1;
                }
                String acceptType = getAcceptType();
                MatchTypeViewModel viewModel = matchViewModel;
                boolean robot = isRobot();
                boolean requestable = isFriendRequestable();
                String requestSource = source;
                String requestPhoneSource = phoneSource;
                String matchTypeValue = getMatchType();
                String jid = getTargetJid();
                String sid = callSid;
                ApiCallback<FriendRelationship> callback = friendRequestCallback;
                // Anchor targets use addFriendRequest and other targets use sendFriendRequest. The
                // disposable is kept on the view model so onDestroy can dispose it, and
                // friendRequestCallback clears the busy flag.
                if (AppSession.isAnchorJid(jid)) {
                    viewModel.apiRequest = FriendRequestManager.addFriendRequest(type, jid, sid, "video", callback);
                    return;
                }
                viewModel.apiRequest = FriendRequestManager.sendFriendRequest(type, type, "sendFriend", robot, requestable,
                        requestSource, requestPhoneSource, matchTypeValue, jid, sid, acceptType, "video", callback);
                return;
        } else if (id == R.id.video_widget) {
                // Swapping the small and large views works only during a conversation with a
                // non-robot; the toggled value is passed to switchVideoLayout, which stores it
                // again.
                if (callState.getValue() == CallState.CONVERSATION && !isRobot()) {
                    switchVideoLayout(showingLocal ^= true);
                    return;
                }
                return;
        } else {
                return;
        }
    }

    public final void dismissReportDialog() {
        // Dismissing a dialog whose window is gone throws these exceptions, which are ignored.
        if (UIHelper.isValidActivity(getActivity())) {
            try {
                LoadingDialog2 dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            }
        }
    }

    @Override
    public void onUserProfileLoaded(UserProfile userProfile) {
        // Non-anchor profiles get an avatar URL from AppSession.getRandomAvatarUrl, chosen from
        // gender and jid.
        if (userProfile != null && !UIHelper.isAnchor(userProfile.getJId())) {
            userProfile.setAvatarUrl(AppSession.getRandomAvatarUrl(userProfile.getGender(), userProfile.getJId()));
        }
        presenter.targetJid = getTargetJid();
        binding2.matchingBinding.setUserProfile(userProfile);
        // The name views are capped at the screen width minus 100dp and 200dp so long names cannot
        // push their neighbours off screen.
        binding2.matchingBinding.tvName.setMaxWidth(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(100.0F));
        binding2.liveRoom.setProfile(userProfile);
        binding2.liveRoom.videoUserName.setMaxWidth(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(200.0F));
        int age;
        if (userProfile != null) {
            try {
                // Age comes from the server time and the birthday; a missing or unparsable
                // birthday gives 0, which hides both age labels.
                if (userProfile.getBirthday() != null) {
                    age = DateFormats.getAge(AppSession.getServerTime(),
                            UserProfile.Birthday.parseFormatedString(userProfile.getBirthday().toFormatedString()));
                } else {
                    age = 0;
                }
            } catch (Exception e4) {
                age = 0;
            }
        } else {
            age = 0;
        }
        TextView view = binding2.matchingBinding.tvStatus;
        if (age > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(String.valueOf(age));
        } else {
            view.setVisibility(View.GONE);
        }
        TextView view2 = binding2.liveRoom.videoBirthday;
        if (age > 0) {
            view2.setVisibility(View.VISIBLE);
            view2.setText(String.valueOf(age));
        } else {
            view2.setVisibility(View.GONE);
        }
        RoundedImageView img = binding2.avatar;
        if (userProfile != null) {
            // Glide loads the resolved avatar only when the URL is non-empty, with
            // ic_empty_conversation as the placeholder.
            String avatarKey = AppSession.resolveAvatarUrl(userProfile);
            if (!TextUtils.isEmpty(avatarKey)) {
                Glide.with(img).load(avatarKey).placeholder(R.drawable.ic_empty_conversation).into(img);
            }
        }
        FragmentActivity context = getActivity();
        // The subclass chooses the matching-screen avatar URL, which is loaded as a circle.
        String url = getAvatarUrl(userProfile);
        ImageView imageView = binding2.matchingBinding.ivAvatar;
        if (!TextUtils.isEmpty(url)) {
            DisplayHelper.loadCircle(context, url, 8, new BitmapViewTarget(context, imageView));
        }
        FragmentActivity context2 = getActivity();
        String url2 = AppSession.resolveAvatarUrl(userProfile);
        ResultCallback<Integer> cb = new ResultCallback<Integer>() {
            @Override
            public final void onResult(Integer flag) {
                if (flag != null && flag.intValue() != 0) {
                    int defaultValue = BaseVideoChatFragment.DEFAULT_VALUE;
                }
            }
        };
        // Without a URL, the callback receives 0 directly; otherwise the blur load reports through
        // BitmapCallback.
        if (TextUtils.isEmpty(url2)) {
            cb.onResult(0);
        } else {
            DisplayHelper.loadBlur(context2, url2, new BitmapCallback(cb));
        }
        // Copies the profile's ids into the call's history record.
        getVideoHistoryInfo().setEntityID(userProfile.getJId());
        getVideoHistoryInfo().setJId(userProfile.getJId());
        getVideoHistoryInfo().setUserId(userProfile.getVChatId());
    }

    @Override
    public void onCheckedChanged(CompoundButton p0, boolean p1) {
    }

    @Override
    public void onCallPrepared() {
        // Enters CONNECTING, starts the friend lookup and listens to friend events until
        // finishCall removes the listener.
        callState.setValue(CallState.CONNECTING);
        connectingStartTime = System.currentTimeMillis();
        requestFriendStatus();
        FriendManager.getInstance().addListener(this);
    }

    @Override
    public void onConnected() {
        VideoChatPresenter chatPresenter = presenter;
        String jid = getTargetJid();
        // Loads the conversation with the target: the thread lookup and mapping run on the io
        // scheduler, and registration and MessagesLoadedConsumer run on the main thread. The
        // observer is stored on the presenter.
        if (!TextUtils.isEmpty(jid)) {
            ChatManager.getInstance().getMessageEventSubscriber();
            Observable conversation = ThreadHelper.observeThread(jid);
            Scheduler io = Schedulers.io();
            Observable observed = conversation.observeOn(io);
            com.pelvario.live.chat.module.api.MultiTaskDispatcher mapper = new com.pelvario.live.chat.module.api.MultiTaskDispatcher(chatPresenter, 2);
            Observable mapped = new ObservableMap<>(observed, mapper).subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new com.pelvario.live.chat.module.live.present.ChatThreadRegistrar(chatPresenter));
            MessagesLoadedConsumer onNext = new MessagesLoadedConsumer(chatPresenter);
            com.facebook.RelationStreamCallbacks onError = new com.facebook.RelationStreamCallbacks(22);
            LambdaObserver observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            mapped.subscribe(observer);
            chatPresenter.subscription = observer;
        }
        conversationStarted = true;
        callConnected = true;
        callStatus = "call_connected";
        // CONVERSATION must be set before the adapter and notices below exist, because addMessage
        // drops messages in any other state or without an adapter.
        callState.setValue(CallState.CONVERSATION);
        System.currentTimeMillis();
        binding2.liveRoom.bottomPanel.setAlpha(1.0f);
        binding2.liveRoom.bottomPanel.setTranslationY(0.0f);
        binding2.liveRoom.bottomPanel.setVisibility(View.VISIBLE);
        binding2.liveRoom.getRoot().setVisibility(View.VISIBLE);
        binding2.tipView.setVisibility(View.VISIBLE);
        binding2.liveRoom.noticeText.setText(R.string.gift_demand_desc);
        binding2.localView.setVisibility(View.VISIBLE);
        messageAdapter = new MessageAdapter();
        binding2.liveRoom.messageList.setVisibility(View.VISIBLE);
        binding2.liveRoom.messageList.setAdapter(messageAdapter);
        // A non-zero start time marks the call as connected for the history logic in finishCall.
        getVideoHistoryInfo().setVideoStartTime(System.currentTimeMillis());
        presenter.onStart();
        // The panel origin is clamped to 0, and the hidden position is one panel width past the
        // leading edge: left in LTR, right in RTL. With X 24 and width 600, the hidden X is -576
        // in LTR and 624 in RTL.
        int panelWidth = binding2.liveRoom.noticePanel.getWidth();
        if ((panelOriginX = (int) binding2.liveRoom.noticePanel.getX()) < 0) {
            panelOriginX = 0;
        }
        int hiddenX;
        if (DensityUtils.isRtl()) {
            hiddenX = panelOriginX + panelWidth;
        } else {
            hiddenX = panelOriginX - panelWidth;
        }
        panelHiddenX = hiddenX;
        binding2.liveRoom.noticePanel.setX(hiddenX);

        // Reveal the call screen from the matching avatar.
        FragmentActivity activity = getActivity();
        // Reveal transition over 600 ms: the matching screen shrinks in a circle from
        // screen-height radius to 60dp around the avatar centre at 40% of the screen height, fades
        // through 0.8 to 0, and the avatar moves up.
        LiveCallingBinding liveBinding = binding2;
        int state = AnimationHelper.DEFAULT_INDEX;
        if (UIHelper.isValidActivity(activity)) {
            int[] location = new int[2];
            liveBinding.avatar.getLocationInWindow(location);
            // Target Y is 40% of the screen height minus half the ripple height, rounded; a 2000
            // px screen and a 200 px ripple give 800 - 100 = 700.
            int targetY = UIHelper.getScreenHeight(0.4F)
                    - (int) (App.instance.getResources().getDimensionPixelSize(R.dimen.avatar_ripple_height) / 2 + 0.5);
            double left = location[0];
            int centerX = (int) (liveBinding.avatar.getWidth() / 2 + 0.5 + left);
            int centerY = UIHelper.getScreenHeight(0.4F);
            MatchingBinding matching = liveBinding.matchingBinding;
            ObjectAnimator fadeOut = AnimationHelper.alphaAnimator(matching.getRoot(), 600,
                    new AccelerateDecelerateInterpolator(), 1.0F, 0.8F, 0.0F);
            float startRadius = UIHelper.getScreenHeight();
            float endRadius = DensityUtils.dpToPxF(App.instance, 60.0F);
            View revealView = matching.container;
            // The reveal view's parent must be a RevealViewGroup; any other parent throws
            // IllegalArgumentException here.
            if (!(revealView.getParent() instanceof RevealViewGroup)) {
                throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");
            }
            ((RevealViewGroup) revealView.getParent()).getViewRevealManager();
            Animator reveal = ViewAnimationUtils.createCircularReveal(revealView, centerX, centerY, startRadius, endRadius);
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            float[] values = new float[2];
            View avatarContainer = liveBinding.avatarContainer;
            values[0] = avatarContainer.getTranslationY();
            values[1] = targetY;
            ObjectAnimator moveUp = AnimationHelper.translationYAnimator(avatarContainer, 600, interpolator, values);
            reveal.addListener(new RevealAnimatorListener(liveBinding));
            reveal.setDuration(600);
            AnimationHelper.playTogether(reveal, fadeOut, moveUp).start();
        }
        ChatUtils.stopAudioPlayer();
        // With local monitor reporting on, the fragment also queries the report-monitor setting,
        // and the result goes to a BaseConsumer.
        if ("on".equals(prefs.getString("report_monitor_status", "off"))) {
            EmptyAction action = new EmptyAction();
            io.reactivex.functions.Action consumer = Functions.EMPTY_ACTION;
            executor.ApiExecutor.execute(androidx.activity.AppHelper.anchorService().getQueryReportMonitorIQ().toObservable(),
                    new BaseConsumer<>(), action, consumer);
        }
        vipExchangeSent = ChatUtils.isVipChatEnabled();
        // Robot calls for users with role 2 or 3 skip the VIP chat exchange.
        boolean whitelisted = robotFlag && (AppSession.getInstance().getUserRole() == 2 || AppSession.getInstance().getUserRole() == 3);
        if (vipExchangeSent && !whitelisted) {
            XMPPCallManager.shared().sendVipChatExchangeInfo(getCallSid(), true);
        }
        if (helper != null) {
            String entryJid = getTargetJid();
            EntryType entryType = EntryType.ENTRY_TYPE_CHAT;
            ViewGroup root = (ViewGroup) binding2.getRoot();
            ViewCallback entryCallback = createViewCallback();
            getTargetJid();
            // Attaches the chat entry view only for anchor targets, and only when the entry exists
            // and is shown.
            if (AppSession.isAnchorJid(entryJid)) {
                EntryManager provider = EntryHolder.entryManager;
                if (provider != null && provider.getEntry(entryType) != null && EntryHolder.entryManager.getEntry(entryType).isShown()
                        && root != null) {
                    EntryHolder.entryManager.getEntry(entryType).attachTo(root, null, entryCallback);
                }
            }
        }
        callSid = getCallSid();
        // Message events reach MessageEventConsumer through the "1v1" subscriber.
        MessageEventConsumer callback = new MessageEventConsumer(this, 17);
        subscriber.subscribeMessages(callback);
        Call call = BaseVideoChatFragment.this.call;
        phoneSource = call == null ? "null" : call.getPhoneSource();
        // The friend button is shown only for match calls.
        if (isMatchCall()) {
            binding2.liveRoom.friendButton.setVisibility(View.VISIBLE);
            binding2.liveRoom.friendButton.updateFriendRelationship(relationshipCallback);
        } else {
            binding2.liveRoom.friendButton.setVisibility(View.GONE);
        }
        Integer callType = matchViewModel.matchType.getValue();
        // Notices are added only for known, non-private call types. The remaining-time notice n1
        // needs an anchor match call with auto flash transform and free calls off; the warning
        // notice n2 is always added.
        if (callType != null && callType.intValue() != 1) {
            VCProto.MatchInfo info = AppSession.getMatchInfo();
            if (AppSession.isAnchorJid(getTargetJid()) && info != null && info.autoTransformFlashVideo && isMatchCall()
                    && !AppSession.getInstance().isFreeCallEnabled()) {
                // The remaining-time text uses the price for call type 2.
                int flashChatPrice = UnitPriceManager.getInstance().getChatPrice(2, getTargetJid());
                String noticeJid = getTargetJid();
                int remainingTime = info.remainingTime;
                NoticeItem remainNotice = new NoticeItem();
                remainNotice.noticeId = "n1";
                remainNotice.content = App.instance.getString(R.string.remain_time_msg, Integer.valueOf(remainingTime),
                        Integer.valueOf(flashChatPrice));
                remainNotice.targetJid = noticeJid;
                addMessage(remainNotice);
            }
            String warningJid = getTargetJid();
            NoticeItem warningNotice = new NoticeItem();
            warningNotice.noticeId = "n2";
            warningNotice.content = App.instance.getString(R.string.video_warning);
            warningNotice.targetJid = warningJid;
            addMessage(warningNotice);
        }
        // Starts the free-call countdown only when free calls are enabled.
        startCountDown();
    }

    @Override
    public boolean isCallBackEnabled() {
        Call call = BaseVideoChatFragment.this.call;
        String sourceType = call != null ? call.getSourceType() : "";
        AppSession.getInstance();
        VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
        // True only for private_video calls, and only when main info is loaded and enables
        // callbacks.
        return response != null && response.enableCallback && TextUtils.equals(sourceType, "private_video");
    }

    @Override
    public void startCountDown(long millis) {
        binding2.countDownView.start(millis);
    }

    /**
     * Shows or hides the call timer, set to the given duration.
     */
    @Override
    public void setTimer(long timer, boolean visible) {
        binding2.mStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateDuration(timer);
    }

    @Override
    public void updateDuration(long currentDuration) {
        binding2.mStatus.setText(DateFormats.formatTime(currentDuration));
    }

    /**
     * Shows how many minutes of the call the balance still covers.
     */
    @Override
    public void setMinutes(int minutes) {
        binding2.liveRoom.remainTimeParent.setVisibility(View.VISIBLE);
        binding2.liveRoom.remainTime.setText(String.valueOf(minutes));
    }

    @Override
    public boolean isConnected() {
        return callState.getValue() == CallState.CONVERSATION;
    }

    @Override
    public boolean isRunning() {
        return isAdded() && UIHelper.isValidActivity(getActivity());
    }

    @Override
    public void onStatusChanged(int status) {
    }

    public void startCountDown() {
        // The free-call time comes from main info in seconds, or 60 when none is loaded; a value
        // of 90 becomes 90000 ms.
        if (AppSession.getInstance().isFreeCallEnabled()) {
            CountDownView countDownView = binding2.countDownView;
            VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
            countDownView.start((response == null ? 60 : response.userFreeCallTime) * 1000);
        }
    }

    public String getCallTag() {
        // Passed to CoinStoreFragment as the call tag.
        return "video_call";
    }

    @Override
    public void addMessage(MessageItem msg) {
        // Messages are dropped outside a conversation, without an adapter, or when the activity is
        // invalid.
        if (UIHelper.isValidActivity(getActivity()) && messageAdapter != null && callState.getValue() == CallState.CONVERSATION) {
            messageAdapter.items.add(msg);
            MessageAdapter adapter = messageAdapter;
            // Notifies an insert at the last index after the add; scrolling then targets
            // count - 1, the new last item.
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            // Scrolls to the new last item.
            binding2.liveRoom.messageList.smoothScrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Deletes a sent or received message from the stored conversation while the users are not friends.
     */
    public final void retryMessage(MessageItem item) {
        // Nothing is deleted while friendRequestState is 1, nor while it is -1 with an anchor
        // target.
        if ((friendRequestState != -1 || !AppSession.isAnchorJid(getTargetJid())) && friendRequestState != 1) {
            FriendRelationship relationship = relationshipCallback;
            if (relationship != FriendRelationship.UNKNOWN) {
                SendStatus status = item.sendStatus;
                // Only finished messages (failed, sent or received) are deleted, only while the
                // users are not friends, and only when a current conversation contact exists.
                if ((status == SendStatus.SendFailed || status == SendStatus.SendSuccess
                        || status == SendStatus.ReceiveSuccess) && relationship != FriendRelationship.FRIEND
                        && ChatManager.getInstance().contact != null) {
                    ChatContact conversation = ChatManager.getInstance().contact;
                    if (conversation != null) {
                        androidx.activity.AppHelper.threadService().deleteMessage(conversation.getThread(), item.getMessage())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DownloadCompleteHandler(item));
                    }
                }
            }
        }
    }

    public final void updateMessage(MessageItem msg) {
        if (messageAdapter != null && callState.getValue() == CallState.CONVERSATION) {
            // The position is found by equality; messages not in the list are ignored.
            int index = messageAdapter.items.indexOf(msg);
            if (index >= 0) {
                messageAdapter.items.set(index, msg);
                messageAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public final void onFriend(String str, String str2) {
        // Events about other users are ignored.
        if (!TextUtils.equals(getTargetJid(), str)) {
            return;
        }
        FriendRelationship relationship = relationshipCallback = FriendRelationship.FRIEND;
        LiveCallingBinding liveBinding = binding2;
        if (liveBinding != null) {
            liveBinding.liveRoom.friendButton.updateFriendRelationship(relationship);
        }
        // acceptType is taken from the current matchType before the report is sent.
        String acceptType = getAcceptType();
        syncFriendState();
        String matchType2 = getMatchType();
        Call call = BaseVideoChatFragment.this.call;
        String phoneSrc = call == null ? "" : call.getPhoneSource();
        boolean robot = isRobot();
        boolean req = isFriendRequestable();
        EventReporter.reportBecomeFriend("video", str, matchType2, phoneSrc, getVideoType(), str2, acceptType, robot, req);
        // The toast name comes from the matching screen's name view.
        String name = (String) binding2.matchingBinding.tvName.getText();
        String strFilledText = App.instance.getResources().getString(R.string.friend_toast, name);
        Toast.makeText(App.instance, strFilledText, Toast.LENGTH_SHORT).show();
        if (messageAdapter != null) {
            // Rebinds all messages and the profile so friend-dependent views refresh.
            messageAdapter.notifyDataSetChanged();
        }
        UserProfile profile = userProfile;
        if (profile != null) {
            binding2.liveRoom.setProfile(profile);
        }
    }

    @Override
    public final void onUnfriend(String targetJid) {
        if (!TextUtils.equals(getTargetJid(), targetJid)) {
            return;
        }
        // Unfriending only resets the relationship and the button, then syncs the call parameter.
        FriendRelationship relationship = relationshipCallback = FriendRelationship.NON_FRIEND;
        LiveCallingBinding liveBinding = binding2;
        if (liveBinding != null) {
            liveBinding.liveRoom.friendButton.updateFriendRelationship(relationship);
        }
        syncFriendState();
    }

    @Override
    public final void onFriendRequest(String str, String str2) {
        if (!TextUtils.equals(getTargetJid(), str)) {
            return;
        }
        String jid = getTargetJid();
        String matchTypeValue = getMatchType();
        String phoneSrc = getPhoneSourceValue();
        boolean robot = isRobot();
        EventReporter.reportReceivedAddFriendRequest("video", jid, matchTypeValue, phoneSrc, getVideoType(), str2, robot, isFriendRequestable());
        // Reports the incoming request, then marks RECEIVE_FRIEND_REQUEST on the button.
        FriendRelationship relationship = relationshipCallback = FriendRelationship.RECEIVE_FRIEND_REQUEST;
        LiveCallingBinding liveBinding = binding2;
        if (liveBinding != null) {
            liveBinding.liveRoom.friendButton.updateFriendRelationship(relationship);
        }
        // 1 (sent) becomes 3 (both); any other value, including 3 itself, becomes 2.
        if (matchType == 1) {
            matchType = 3;
        } else {
            matchType = 2;
        }
    }

    @Override
    public final void onFriendRejected(String myJid, String targetJid) {
        if (!TextUtils.equals(getTargetJid(), myJid)) {
            return;
        }
        LiveCallingBinding liveBinding = binding2;
        if (liveBinding != null) {
            // Only redraws the button from the stored relationship; the relationship itself is
            // unchanged.
            liveBinding.liveRoom.friendButton.updateFriendRelationship(relationshipCallback);
        }
    }

    @Override
    public void onFaceIgnore(String beautyKey) {
    }

    public final void requestFriendStatus() {
        // A cached friend is marked at once; the server answer then confirms or corrects it.
        if (UIHelper.isFriend(getTargetJid())) {
            relationshipCallback = FriendRelationship.FRIEND;
            friendCheckPending = false;
            syncFriendState();
        }
        // The request is bound to the fragment's destruction, and failures keep the current state.
        ApiHelper.requestFriendRelative(bindUntilDestroy(), getTargetJid(), new ApiCallback<VeegoProto.FriendRelativeResponse>() {
            @Override
            public final void onFail(String msg) {
            }

            @Override
            public final void onSuccess(VeegoProto.FriendRelativeResponse friendRelativeResponse) {
                friendRelativeResponse.toString();
                // Only answers with status 1 change anything.
                if (friendRelativeResponse.status == 1) {
                    boolean isFriend = friendRelativeResponse.isFriend;
                    BaseVideoChatFragment fragment = BaseVideoChatFragment.this;
                    if (isFriend) {
                        fragment.relationshipCallback = FriendRelationship.FRIEND;
                        UIHelper.addFriend(fragment.getTargetJid());
                        fragment.friendCheckPending = false;
                        fragment.syncFriendState();
                    } else {
                        fragment.relationshipCallback = FriendRelationship.NON_FRIEND;
                        fragment.syncFriendState();
                        UIHelper.removeFriend(fragment.getTargetJid());
                        // When the user's own account is an anchor, the gift tip is hidden.
                        if (AppSession.isAnchorJid(AppSession.getMyJid())) {
                            Thread.currentThread().getName();
                            fragment.binding2.liveRoom.tvGiftTips.setVisibility(View.GONE);
                        }
                        // hasFriendRequest 1, 2 or 3 means a request exists; any other value sets
                        // friendCheckPending.
                        int hasFriendRequest = friendRelativeResponse.hasFriendRequest;
                        if (hasFriendRequest != 1 && hasFriendRequest != 2 && hasFriendRequest != 3) {
                            fragment.friendCheckPending = true;
                        } else {
                            fragment.friendCheckPending = false;
                        }
                    }
                }
            }
        }, 2);
    }

    public final void syncFriendState() {
        Call call = XMPPCallManager.shared().getCallById(getCallSid());
        if (call != null) {
            try {
                // Writes "true" or "false" into the call's isFriend transmit parameter;
                // exceptions, such as missing parameters, are ignored.
                call.getTransmitParam().put("isFriend", String.valueOf(relationshipCallback == FriendRelationship.FRIEND));
            } catch (Exception e) {
            }
        }
        // A pending check with a known non-friend relationship removes the unconfirmed request for
        // the target.
        if (friendCheckPending) {
            FriendRelationship relationship = relationshipCallback;
            if (relationship != FriendRelationship.FRIEND && relationship != FriendRelationship.UNKNOWN) {
                FriendRequestManager.removeUnconfirmedRequest(getTargetJid());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the panel views first, then the presenter, the controller registration, the
        // main-info listener, the message subscriptions, the loading dialog, any pending friend
        // request and the pulse animator.
        LiveCallingBinding liveBinding = binding2;
        if (liveBinding != null) {
            liveBinding.liveRoom.inputView.destroy();
            binding2.liveRoom.giftView.destroy();
            binding2.liveRoom.stickerView.destroy();
            binding2.liveRoom.lottieView.cancelAnimation();
            binding2.liveRoom.lottieView.setVisibility(View.GONE);
        }
        VideoChatPresenter chatPresenter = presenter;
        if (chatPresenter != null) {
            chatPresenter.release();
        }
        VideoRoomController controller = VideoRoomController.instance;
        controller.callListeners.remove(this);
        synchronized (controller.activeListeners) {
            controller.activeListeners.remove(this);
        }
        AppSession.getInstance().removeMainInfoListener(this);
        subscriber.subscriptions.dispose();
        LoadingDialog2 dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            // The dismiss listener is cleared so the dialog cannot call back into this fragment
            // after it is gone.
            dialog.dialog.setOnDismissListener(null);
            loadingDialog = null;
        }
        MatchTypeViewModel viewModel = matchViewModel;
        Disposable requestDisposable = viewModel.apiRequest;
        // Cancels a friend request still in flight so its callback does not run after destruction.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            viewModel.apiRequest.dispose();
        }
        ValueAnimator animator = pulseAnimator;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            pulseAnimator = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving during a conversation posts a "continue video chat" notification with the
        // target's name and jid; onStart and finishCall cancel it.
        if (callState.getValue() == CallState.CONVERSATION && userProfile != null) {
            NotifyManager.getInstance();
            String name = userProfile.getName();
            String jid = getTargetJid();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(jid)) {
                HashMap map = new HashMap<>();
                map.put("notify_title", name);
                map.put("notify_caller", jid);
                map.put("notify_context", App.instance.getResources().getString(R.string.notification_video_chat_desc));
                map.put("notify_action", NotifyActionType.VIDEO_CHAT_CONTINUE.toString());
                NotifyManager.showNotification(map,
                        BitmapFactory.decodeResource(App.instance.getResources(), R.mipmap.ic_launcher), false,
                        "com.pelvario.live.chat");
            }
        }
        // Audio stops on every onStop, whatever the call state.
        stopCallSession();
    }

    public void stopCallSession() {
        ChatUtils.stopAudioPlayer();
    }

    public boolean isMatchMode() {
        // Subclasses return true to make captureScreenshot use the screenshot container.
        return false;
    }

    public boolean isFriendRequestable() {
        // With false, friend requests use type "video"; returning true switches them to "auto".
        return false;
    }

    public boolean shouldSaveHistory() {
        // Subclasses return false to skip the history record in finishCall.
        return true;
    }

    public boolean isMatchCall() {
        Call call = BaseVideoChatFragment.this.call;
        // A call counts as a match when its call source is "match_call" or its call type is MATCH.
        return call != null
                && (TextUtils.equals(call.getCallSource(), "match_call") || BaseVideoChatFragment.this.call.getCallType() == Call.CallType.MATCH);
    }

    public final void hidePanel(ResultCallback<Void> callback) {
        // Shown means X equals panelOriginX exactly; otherwise the callback runs at once with
        // null.
        if (binding2.liveRoom.noticePanel.getX() == panelOriginX) {
            animatePanel(callback, true);
        } else if (callback != null) {
            callback.onResult(null);
        }
    }

    public final void animatePanel(ResultCallback callback, boolean hide) {
        // Animates the integer X from origin to hidden when hiding, and back when showing, over
        // 500 ms. FadeUpdateListener applies each value, and AnimatorEndListener calls back at the
        // end.
        ValueAnimator animator = ValueAnimator.ofInt(hide ? panelOriginX : panelHiddenX, hide ? panelHiddenX : panelOriginX);
        animator.addUpdateListener(new FadeUpdateListener(this));
        animator.addListener(new AnimatorEndListener(callback));
        animator.setDuration(500L);
        animator.start();
    }

    /**
     * Slides the notice panel in with the given text, first sliding it out when it is already shown.
     */
    public final void showNotice(String text) {
        // During a slide, X matches neither end, so the text is replaced at once and a slide-in
        // starts from panelHiddenX.
        if (binding2.liveRoom.noticePanel.getX() == panelOriginX) {
            hidePanel(new ShowNoticeCallback(this, text));
        } else {
            DisplayHelper.showText(binding2.liveRoom.noticeText, text);
            animatePanel(null, false);
        }
    }

    public final int getChatPrice() {
        MatchTypeViewModel viewModel = matchViewModel;
        // With the view model, the price follows the current call type; requireNonNull throws when
        // the type is unset.
        if (viewModel != null && viewModel.matchType != null) {
            UnitPriceManager priceManager = UnitPriceManager.getInstance();
            Integer callType = matchViewModel.matchType.getValue();
            Objects.requireNonNull(callType);
            return priceManager.getChatPrice(callType, getTargetJid());
        }
        // The fallback reads source_type. Flash uses flashChatPrice, private uses
        // privateChatPrice, and any other type is priced at 30.
        String type = getArguments().getString("source_type");
        VCProto.UnitPrice price = UnitPriceManager.getInstance().getUnitPrice(getTargetJid());
        int chatPrice;
        if (TextUtils.equals(type, "flash_video")) {
            VCProto.MatchInfo info = AppSession.getMatchInfo();
            if (price.flashChatPrice == 0 && info != null) {
                // A flash price of 0 is filled from matchFlashPrice, written back into the
                // UnitPrice object from UnitPriceManager.
                price.flashChatPrice = info.matchFlashPrice;
            }
            chatPrice = price.flashChatPrice;
        } else {
            chatPrice = TextUtils.equals(type, "private_video") ? price.privateChatPrice : 30;
        }
        return chatPrice;
    }

    public final VideoHistoryInfo getVideoHistoryInfo() {
        if (videoHistoryInfo == null) {
            // Built once per call from the target jid, the chat id (0 without a profile), the call
            // type, and video type 2 for outgoing or 1 otherwise; finishCall later overwrites the
            // type. The call type must already be set.
            VideoHistoryInfo.Builder builder = VideoHistoryInfo.Builder.newBuilder().withJId(getTargetJid());
            UserProfile profile = userProfile;
            VideoHistoryInfo.Builder userBuilder = builder.withUserId(profile == null ? 0L : profile.getVChatId());
            Integer callType = matchViewModel.matchType.getValue();
            Objects.requireNonNull(callType);
            videoHistoryInfo = userBuilder.withCallType(callType).withVideoType(isCallState ? 2 : 1).build();
        }
        return videoHistoryInfo;
    }

    public final String getSourceTypeOrEmpty() {
        // Only anchor targets report the call's source type; others give an empty string.
        return BaseVideoChatFragment.this.call != null && AppSession.isAnchorJid(getTargetJid()) ? BaseVideoChatFragment.this.call.getSourceType() : "";
    }

    @SuppressLint("CheckResult")
    public final boolean confirmPurchase(TypedFile request) {
        // Returns true only when the purchase started during a conversation on a valid activity;
        // its result goes to ApiResultHandler.
        if (!UIHelper.isValidActivity(getActivity())) {
            return false;
        }
        LiveData data = callState;
        if (data != null && data.getValue() == CallState.CONVERSATION) {
            FragmentActivity activity = getActivity();
            Observable purchase = new image.loader.ImageLoader(activity).load(request, new PurchaseResultMapper(this));
            ApiResultHandler onNext = new ApiResultHandler(this, 11);
            com.facebook.UploadStreamCallbacks onError = new com.facebook.UploadStreamCallbacks(17);
            purchase.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            return true;
        }
        return false;
    }

    public final void showCoinStore(ResultCallback<Void> onResult, String source) {
        Fragment coinFragment = getChildFragmentManager().findFragmentByTag("CoinStoreFragment");
        // A visible store is not opened twice; finishCall looks up the same tag to close it.
        if (coinFragment != null && coinFragment.isVisible()) {
            return;
        }
        CoinStoreFragment frag = CoinStoreFragment.newInstance(getCallTag(), getTargetJid(), getSourceTypeOrEmpty(), getCallSid());
        frag.purchaseCallback = new CoinStoreListener(this, onResult);
        frag.show(getChildFragmentManager(), "CoinStoreFragment");
        AccountManager.getInstance();
        // The report includes the current gems balance.
        long coin = AccountManager.getGemsBalance();
        EventParams params = EventReporter.createParams();
        params.put("source", source);
        params.put("my_coins", coin);
        EventReporter.reportEvent("event_video_billing_show", params);
    }

    public final void startPulseAnimation() {
        // Created once, running 0 to 0.8 over 5 s, and restarted on each call.
        if (pulseAnimator == null) {
            (pulseAnimator = ValueAnimator.ofFloat(0.0F, 0.8F)).setDuration(5000L);
            pulseAnimator.addUpdateListener(new com.google.android.material.textfield.PulseUpdateListeners(this, 1));
            pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        pulseAnimator.start();
    }

    /**
     * Ends the call when the official account reports a violation for the current call.
     */
    public void handleViolationMessage(Message message) {
        String jid = (String) message.valueForKey("jid");
        String sid = (String) message.valueForKey("sid");
        // Acts only when the message names the user's own jid and this call's sid. error_reason is
        // stored in callExtras, which finishCall passes to the exit report.
        if (!TextUtils.isEmpty(jid) && TextUtils.equals(jid, AppSession.getMyJid()) && TextUtils.equals(sid, callSid)) {
            callExtras.put("error_reason", "video_over_violated");
            endCall(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter from onCreateView gets the target jid, and the fragment joins the
        // controller's active and call listeners, which finishCall and onDestroy remove.
        presenter.targetJid = getTargetJid();
        VideoRoomController controller = VideoRoomController.instance;
        synchronized (controller.activeListeners) {
            controller.activeListeners.add(this);
        }
        controller.callListeners.add(this);
        // The session made by openCamera tells this screen when the remote video's first frame shows.
        if (controller.callSession != null) {
            controller.callSession.firstFrameListener = this;
        }
        // Recorded in elapsed realtime, so clock changes do not affect it.
        callStartTime = SystemClock.elapsedRealtime();
        prefs = AppContext.instance.getPreferences();
        // HomeObserver case 1 reacts to each call-type change while the view lifecycle is active.
        matchViewModel.matchType.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
    }

    public final String getCallSid() {
        Call call = BaseVideoChatFragment.this.call;
        // Returns an empty string when there is no call.
        return call != null ? call.getSid() : "";
    }

    public final String getPhoneSourceValue() {
        Call call = BaseVideoChatFragment.this.call;
        // Returns an empty string when there is no call.
        return call != null ? call.getPhoneSource() : "";
    }

    @Override
    public final String getVideoType() {
        MatchTypeViewModel viewModel = matchViewModel;
        if (viewModel != null) {
            Integer callType = viewModel.matchType.getValue();
            // Type 3 reads as match and 2 as flash; any other value, or none, falls through to
            // private.
            if (callType != null && callType.intValue() == 3) {
                return "match";
            }
            if (callType != null && callType.intValue() == 2) {
                return "flash";
            }
        }
        return "private";
    }
}
