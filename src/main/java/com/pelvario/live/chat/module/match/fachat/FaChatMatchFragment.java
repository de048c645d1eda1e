package com.pelvario.live.chat.module.match.fachat;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentActivity;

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
        onCallPrepared();
        if (robot) {
            handler.post(new FaChatRobotStartTask(this, info.jid, info.videoUrl));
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

    @Override
    public VideoChatPresenter createPresenter() {
        return new MatchLivePresenter(getActivity(), this);
    }

    @Override
    public String getAvatarUrl(UserProfile userProfile) {
        return AppSession.getNickname(userProfile);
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
}
