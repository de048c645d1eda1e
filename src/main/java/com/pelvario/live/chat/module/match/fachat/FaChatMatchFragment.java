package com.pelvario.live.chat.module.match.fachat;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.TimeUnit;

import app.databinding.MatchHeaderBinding;
import app.match.ResponseObserver;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import disposal.DisposeUtils;
import events.MatchEventType;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import matchpage.ConnectPage;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.module.live.view.VideoChatView;
import com.pelvario.live.chat.ui.widgets.BaseDialog;
import com.pelvario.live.chat.ui.widgets.video.VideoPlayer;
import analytics.EventReporter;

import account.AppSession;
import app.chat.util.CallState;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import model.MatchInfo;
import app.callback2.TitledCallback;
import app.databinding.ProgressTextBinding2;
import app.callback2.ViewCallback;
import app.videocall.BaseVideoChatFragment;
import account.UnitPriceManager;
import app.chat.util.ChatUtils;
import app.databinding.LiveCallingBinding;
import app.databinding.LiveRoomBinding;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.view.CountDownView;

/**
 * The random-match tab of the home screen: a video chat screen whose call comes from the match
 * service (MatchPresenter) instead of a dial. Members are those its helpers read.
 */
public class FaChatMatchFragment extends BaseVideoChatFragment implements MatchPresenter.MatchView,
        VideoPlayer.OnPreparedListener, VideoPlayer.OnCompletionListener, VideoPlayer.OnErrorListener {
    public static final int EMPTY_CODE = 0;

    /** Set while a delayed match-count task is pending, so it is not scheduled twice. */
    public boolean isActive;
    public boolean isMatchFound;
    /** The running reveal animation of the match page; cleared when it ends. */
    public Animator animator;
    public BaseDialog flashDialog;
    public String rechargeSource;
    public final MatchRequester matchRequester = new MatchRequester();
    /** When the match was found, and when the robot's video started loading (FaChatRobotStartTask). */
    public long connectStartTime;
    public long videoLoadStartTime;
    public String robotVideoUrl;

    /** The robot's video is ready: its load time is reported. */
    @Override
    public void onPrepared(VideoPlayer player) {
        EventReporter.reportMatchRobotLoadResult(true, System.currentTimeMillis() - videoLoadStartTime, robotVideoUrl, getTargetJid(), isAlive());
    }

    @Override
    public void onError(VideoPlayer player, String reason) {
        EventReporter.reportMatchRobotLoadResult(false, System.currentTimeMillis() - videoLoadStartTime, robotVideoUrl, getTargetJid(), isAlive());
        handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
    }

    /** The robot's video has ended, and with it the match. */
    @Override
    public void onCompletion(VideoPlayer player) {
        handler.sendMessage(handler.obtainMessage(1006, "match_videochat_over"));
    }

    /** The match round: the page it was started from and the call state it last saw. */
    public static final class MatchRequester {
        public String site;
        public CallState callState;
    }

    /**
     * The match the service found: the call is kept and the screen moves to connecting; the caller
     * places the call and the callee waits for it (a robot match is not dialled).
     */
    public void handleMatchResult(MatchInfo info, Call matchCall, boolean robot, boolean caller) {
        isMatchFound = true;
        call = matchCall;
        matchCall.setCallListener(this);
        connectStartTime = System.currentTimeMillis();
        // The match call's media session (camera, renderers) is made as for a dialled call.
        app.chat.util.VideoRoomController.instance.openCamera();
        onCallPrepared();
        // The call's gift panel shows the balance and follows its changes until the call ends (release).
        setGemsBalance(account.AccountManager.getInstance().getGemsBalance(), false);
        AppSession.getInstance().addAccountChangeListener(presenter);
        // The matched peer shows on the connecting view; the skip countdown starts.
        loadUserProfile(info.jid);
        fragmentBinding.pageContainer.setVisibility(View.GONE);
        binding2.matchingBinding.getRoot().setVisibility(View.VISIBLE);
        startSkipCountdown();
        if (robot) {
            handler.post(new FaChatRobotStartTask(this, info.jid, info.videoUrl));
        }
        if (info.rtcType == MatchInfo.RtcType.anchor) {
            ApiProvider.requestCardInfo(bindUntilDestroy(), info.jid, new AnchorCardCallback(this, false));
        }
        if (caller) {
            XMPPCallManager.shared().sendP2pCall(matchCall);
        } else if (!robot) {
            XMPPCallManager.shared().addToCallList(matchCall);
        }
    }

    /** No match this time (the service gave a reason): the screen goes back to matching. */
    public void showConnectPageAnimation() {
        isMatchFound = false;
        callState.setValue(CallState.MATCHING);
    }

    /** The match service asks for payment (reason): the recharge dialog opens for the given source. */
    public void showRechargeDialog(String source, String reason) {
        LiveRechargeDialogFragment dialog = LiveRechargeDialogFragment.newInstance(null, source, null,
                null, null, null, null, null, null);
        dialog.show(getChildFragmentManager(), "tag_match_recharge");
    }

    /** An alert shown over the match (closed with the other dialogs by MatchDismissRunnable). */
    public Dialog alertDialog;

    /** Hides or shows the conversation views (the room over the call). */
    public void setConversationViewsHidden(boolean hidden) {
        if (binding2 != null) {
            binding2.liveRoom.getRoot().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** The confirm dialog of a match with this session's own account; null once dismissed. */
    public Dialog matchDialog;
    /** The tab's title texts; null while no title is inflated. */
    public ProgressTextBinding2 titleBinding;
    /** The sex filter of the next match request ("random", "female" or "male"). */
    public String filterType;

    public void toggleSexFilter(String sex) {
        filterType = sex;
    }

    /** Shows the match confirm dialog; a tap closes it and the listener ends the match. */
    public void showMatchConfirmDialog(DialogInterface.OnDismissListener dismissListener) {
        if (getContext() == null) {
            return;
        }
        ViewDataBinding confirm = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_match_confirm, null, false);
        Dialog dialog = new AlertDialog.Builder(getContext()).setView(confirm.getRoot()).create();
        confirm.getRoot().setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(dismissListener);
        matchDialog = dialog;
        dialog.show();
    }

    /** The parent of the chat entry shown over the call, or null when there is none. */
    public View findChatEntryParent() {
        View entry = getActivity() == null ? null : getActivity().findViewById(R.id.chat_entry);
        return entry == null ? null : (View) entry.getParent();
    }

    /** The presenter of the match screen; its handler carries the delayed panel messages. */
    public static final class MatchLivePresenter extends VideoChatPresenter {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public MatchLivePresenter(FragmentActivity activity, VideoChatView view) {
            super(activity, view);
        }
    }

    /** The match service's side of the tab: its requests and results, and the call a match places. */
    public MatchPresenter matchPresenter;
    /** The tab's free match count and default match type. */
    public MatchViewModel matchModel;
    /** The match results the XMPP layer publishes, handed to the presenter. */
    public Disposable matchEvents;
    /** The match page over the call screen: its pages, overlay and skip button. */
    public MatchPageBinding fragmentBinding;
    /** The start page with the match button. */
    public MatchHeaderBinding startBinding;
    /** The page shown while a match is looked for. */
    public ConnectPage connectPage;
    /** The skip button's countdown while a match connects (SkipCountdownObserver). */
    public Disposable hangupTimer;

    /** The views of fragment_match_page. */
    public static final class MatchPageBinding {
        public final View root;
        public final FrameLayout pageContainer;
        public final FrameLayout overlayContainer;
        public final TextView skipButton;

        public MatchPageBinding(View root) {
            this.root = root;
            pageContainer = root.findViewById(R.id.match_page_container);
            overlayContainer = root.findViewById(R.id.match_overlay_container);
            skipButton = root.findViewById(R.id.skip);
        }
    }

    /** The match page goes over the call screen, showing its start page. */
    @Override
    public void initViewBindings() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup root = (ViewGroup) binding2.getRoot();
        fragmentBinding = new MatchPageBinding(inflater.inflate(R.layout.fragment_match_page, root, false));
        root.addView(fragmentBinding.root);
        startBinding = DataBindingUtil.inflate(inflater, R.layout.match_page_initial, fragmentBinding.pageContainer, true);
        startBinding.mBtnMatch.setOnClickListener(v -> startMatch());
        connectPage = new ConnectPage(getContext(), fragmentBinding.pageContainer,
                () -> handler.sendMessage(handler.obtainMessage(1006, "match_cancel")));
        fragmentBinding.skipButton.setOnClickListener(v -> skipMatch("skip"));
        binding = new MatchCallBinding(binding2);
        viewBinding = connectPage.pageBinding;
        contentBinding = new RoomBinding(binding2.liveRoom);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        matchPresenter = new MatchPresenter(this);
        matchModel = new ViewModelProvider(this).get(MatchViewModel.class);
        callState.observe(getViewLifecycleOwner(), new MatchObserver(this, 0));
        callState.observe(getViewLifecycleOwner(), state -> matchPresenter.callState = state);
        matchModel.matchCount.observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
        matchEvents = androidx.activity.AppHelper.chatEvents().sourceOnMain()
                .filter(event -> event.type == MatchEventType.MatchResult)
                .subscribe(matchPresenter::onMatchEvent, Throwable::printStackTrace);
        matchModel.loadFreeMatchCount();
        // The gift panel shows the balance and sends the gift tapped, as the call screens' panels do.
        binding2.liveRoom.giftView.updateCoins(account.AccountManager.getInstance().getGemsBalance(), true);
        binding2.liveRoom.giftView.setOnItemClickListener(item -> {
            // A gift the balance does not cover is not sent: the panel hides and the coin store opens.
            if (!ChatUtils.isGemBalanceSufficient(((VCProto.VPBProp) item).gemsPrice)) {
                if (!binding2.liveRoom.giftView.hideView(hidden -> showCoinStore(null, source), true)) {
                    showCoinStore(null, source);
                }
                return;
            }
            presenter.sendGiftProp((VCProto.VPBProp) item, getCallSid(), getRoomId(), "gift_button");
        });
    }

    /** The match button: the search starts with the chosen sex filter, the connect page shows. */
    public void startMatch() {
        matchRequester.site = source;
        matchPresenter.filterType = filterType == null ? "random" : filterType;
        matchPresenter.startTime = System.currentTimeMillis();
        callState.setValue(CallState.MATCHING);
        fragmentBinding.pageContainer.addView(connectPage.pageBinding.getRoot());
        handler.post(new MatchWaitingPageRunnable(this, 0));
        handler.post(new MatchRevealRunnable(this, 0));
        matchPresenter.requestMatch();
    }

    /** Messages of the match: 1006 ends it (its reason in obj). */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1006) {
            skipMatch(String.valueOf(message.obj));
        }
        return true;
    }

    /**
     * The match ends (over, skipped or cancelled): a call it placed is ended; a search still running
     * is cancelled at the match service. The start page shows again.
     */
    public void skipMatch(String reason) {
        DisposeUtils.dispose(hangupTimer);
        if (call != null) {
            endCall(false);
            return;
        }
        if (callState.getValue() == CallState.MATCHING) {
            androidx.activity.AppHelper.anchorService().matchCancel(reason).subscribe(() -> { }, Throwable::printStackTrace);
        }
        callState.setValue(CallState.NORMAL);
        resetMatchPage();
    }

    @Override
    public void finishCall(boolean causeError) {
        super.finishCall(causeError);
        // No chat is open under the match: the match's thread stops being the current one.
        app.chat.message.ChatManager.getInstance().contact = null;
        resetMatchPage();
    }

    /** The skip button counts down while the match connects; it can be tapped once it ran out. */
    public void startSkipCountdown() {
        VeegoProto.VeegoInfoResponse info = AppSession.getInstance().getVeegoInfoCopy();
        fragmentBinding.skipButton.setEnabled(false);
        fragmentBinding.skipButton.setVisibility(View.VISIBLE);
        hangupTimer = Observable.interval(1, TimeUnit.SECONDS).take(info != null ? info.userShowHangupTimes : 6)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SkipCountdownObserver(this));
    }

    /** Back to the start page: the connect page and its waiting page go. */
    public void resetMatchPage() {
        isMatchFound = false;
        DisposeUtils.dispose(hangupTimer);
        fragmentBinding.skipButton.setVisibility(View.GONE);
        connectPage.stopAnimator();
        connectPage.pageBinding.container.removeAllViews();
        fragmentBinding.pageContainer.removeAllViews();
        fragmentBinding.pageContainer.addView(startBinding.getRoot());
        fragmentBinding.pageContainer.setVisibility(View.VISIBLE);
        DisposeUtils.dispose(remainTimeTimer);
        handler.post(new FaChatMatchResetTask(this));
    }

    @Override
    public void onDestroy() {
        DisposeUtils.dispose(matchEvents);
        DisposeUtils.dispose(hangupTimer);
        DisposeUtils.dispose(remainTimeTimer);
        super.onDestroy();
    }

    @Override
    public VideoChatPresenter createPresenter() {
        return new MatchLivePresenter(getActivity(), this);
    }

    @Override
    public String getAvatarUrl(UserProfile userProfile) {
        return AppSession.resolveAvatarUrl(userProfile);
    }

    @Override
    public void onCallBlur(String sid, boolean isBlur) {
    }

    @Override
    public void setGemsBalance(long balance, boolean animate) {
        binding2.liveRoom.giftView.updateCoins(balance, animate);
    }

    /** Minutes of the call left when the countdown starts; the match screen shows only the countdown. */
    public int minutesLeft;

    @Override
    public void setMinutes(int minutes) {
        minutesLeft = minutes;
    }

    @Override
    public void startCountDown(long millis) {
        binding2.countDownView.start(millis);
    }

    @Override
    public ViewCallback createViewCallback() {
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
            public void setTitle(String title) {
            }
        };
    }

    /** The call screen's views a match round resets (FaChatMatchResetTask) and shows its free time on (MatchTimerObserver). */
    public MatchCallBinding binding;
    /** The connect page, taken off the screen once the match call is connected (FragmentAction). */
    public ViewDataBinding viewBinding;
    /** The call room, whose animation plays once the match call is connected (FragmentAction). */
    public RoomBinding contentBinding;
    /** The free time of a connected match call counting down (MatchTimerObserver). */
    public Disposable remainTimeTimer;
    /** The anchor card's listener (AnchorCardCallback): closing the card ends the match; preferred matches use the same one. */
    public final MatchCardDialog.MatchCardListener connectListener = new MatchCardDialog.MatchCardListener() {
        @Override
        public void onBlock() {
            skipMatch("block");
        }

        @Override
        public void onClose() {
            skipMatch("card_close");
        }

        @Override
        public void onLike() {
        }

        @Override
        public void onReport() {
        }

        @Override
        public void onStartChat() {
        }
    };
    public final MatchCardDialog.MatchCardListener matchDialogListener = connectListener;

    /** The views of the call screen the match call's timer panel uses. */
    public static final class MatchCallBinding {
        public final CountDownView timer;
        public final TextView messageInput;
        public final View background;
        public final Panel panel;
        public final Content content;

        public MatchCallBinding(LiveCallingBinding call) {
            timer = call.countDownView;
            messageInput = call.liveRoom.inputView.binding.inputEdit;
            background = call.getRoot();
            panel = new Panel(call.liveRoom);
            content = new Content(call.liveRoom);
        }
    }

    /** The room's sliding panel and its message list. */
    public static final class Panel {
        public final View panelContent;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;

        public Panel(LiveRoomBinding room) {
            panelContent = room.noticePanel;
            recyclerView = room.messageList;
        }
    }

    /** The room's remaining-time hint and its seconds. */
    public static final class Content {
        public final TextView remainTimeText;
        public final View matchHintView;

        public Content(LiveRoomBinding room) {
            remainTimeText = room.remainTime;
            matchHintView = room.remainTimeParent;
        }
    }

    /** The call room (its layout) over the call screen. */
    public static final class RoomBinding {
        public final LiveRoomBinding layout;

        public RoomBinding(LiveRoomBinding layout) {
            this.layout = layout;
        }
    }

    /** Whether the local camera shows in the small view. */
    public boolean isLocalVisible() {
        return showingLocal;
    }

    /** How long the match has run since the match button was tapped. */
    public long getElapsedMatchTime() {
        return System.currentTimeMillis() - matchPresenter.startTime;
    }

    /**
     * The match call is connected: the connect page goes and the room's animation plays
     * (FragmentAction), and the match's free time counts down (20 s without match info).
     */
    @Override
    public void onConnected() {
        super.onConnected();
        handler.post(new FragmentAction(this, 1));
        VCProto.MatchInfo info = AppSession.getMatchInfo();
        binding.content.matchHintView.setVisibility(View.VISIBLE);
        remainTimeTimer = Observable.interval(1, TimeUnit.SECONDS).take(info != null ? info.remainingTime : 20)
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MatchTimerObserver(this));
    }

    /** The free time is over: the flash dialog offers to go on at the flash price or to skip the match. */
    public static void showFlashDialog(FaChatMatchFragment fragment) {
        RemainTimeView dialog = new RemainTimeView(fragment.getActivity());
        dialog.clickListener = v -> {
            if (v == dialog.binding.textView3) {
                fragment.requestRecharge(false);
            } else {
                fragment.skipMatch("flash_skip");
            }
        };
        fragment.flashDialog = dialog;
        dialog.showDialog();
    }

    /** The call goes on at the flash price (auto: without asking): the balance is checked for it (FragmentAction 0). */
    public void requestRecharge(boolean auto) {
        handler.post(new FragmentAction(this, 0));
    }

    /** The recharge dialog opens when the balance does not cover a minute at the flash price. */
    public void checkInsufficientAndRecharge(String source) {
        if (!ChatUtils.isGemBalanceSufficient(UnitPriceManager.getInstance().getChatPrice(2, getTargetJid()))) {
            showRechargeDialog(source, "insufficient");
        }
    }
}
