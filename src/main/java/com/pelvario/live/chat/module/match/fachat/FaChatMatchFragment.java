package com.pelvario.live.chat.module.match.fachat;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.live.present.VideoChatPresenter;
import com.pelvario.live.chat.module.live.view.VideoChatView;
import com.pelvario.live.chat.ui.widgets.BaseDialog;

import account.AppSession;
import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import app.videocall.BaseVideoChatFragment;

/**
 * The random-match tab of the home screen: a video chat screen whose call comes from the match
 * service (MatchPresenter) instead of a dial. Members are those its helpers read.
 */
public class FaChatMatchFragment extends BaseVideoChatFragment implements MatchPresenter.MatchView {
    public static final int EMPTY_CODE = 0;

    /** Set while a delayed match-count task is pending, so it is not scheduled twice. */
    public boolean isActive;
    public boolean isMatchFound;
    /** The running reveal animation of the match page; cleared when it ends. */
    public Animator animator;
    public BaseDialog flashDialog;
    public String rechargeSource;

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
