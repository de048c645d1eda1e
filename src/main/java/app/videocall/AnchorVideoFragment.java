/*
 * Plays one anchor's video in a VideoBinding2 layout, with a VideoPresent deciding what to play
 * and driving it through startVideo, stopVideo, setLocked, resumeIfVisible and pausePlayback.
 * onActivityCreated builds the presenter from the arguments and loads the avatar and a blurred
 * copy from present.info.ۥؙ. setUserVisibleHint, onResume and onPause feed present.visible, which
 * decides whether the player may restart. The first onPrepared hides the loading views and reports
 * one play event.
 */
package app.videocall;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.types.AnchorVideoInfo;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.live.present.VideoPresent;
import com.pelvario.live.chat.module.live.view.LiveMessageCallback;
import com.pelvario.live.chat.ui.widgets.video.VideoPlayer;
import com.pelvario.live.chat.utility.AnimationHelper;

import analytics.EventReporter;
import app.fragments.BaseMvvmFragment;
import app.databinding.InfoPanelBinding;
import app.databinding.VideoBinding2;
import events.EventParams;
import loader.ImageLoader;

public class AnchorVideoFragment extends BaseMvvmFragment<VideoBinding2> implements LiveMessageCallback,
        View.OnClickListener, VideoPlayer.OnPreparedListener, VideoPlayer.OnCompletionListener {
    /**
     * The lock panel, inflated on the first locked state and reused after that.
     */
    public InfoPanelBinding lockBinding;
    public VideoPresent present;
    public boolean prepared;
    /**
     * Keeps the play event to one per fragment instance, even if onPrepared runs again.
     */
    public boolean eventReported = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_video;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        present = new VideoPresent(getActivity(), this, getChildFragmentManager());
        present.init(getArguments());
        ImageLoader.loadAvatar(getContext(), present.info.ۥؙ, new CoverLoadCallback(this));
        ImageLoader.loadBlurredAvatar(getContext(), present.info.ۥؙ, new BitmapLoadCallback2(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release errors are swallowed so that the player below is still released.
        try {
            present.release();
        } catch (Exception ignored) {
        }

        if (dataBinding != null && dataBinding.player != null) {
            dataBinding.player.release();
            dataBinding.player.setOnPreparedListener(null);
            dataBinding.player.setOnCompletionListener(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onActivityCreated, while present is still null.
        if (present != null) {
            String p = present.info.ۥؗ;
            present.setUserVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        present.setUserVisible(getUserVisibleHint());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing visible first stops onCompletion and resumeIfVisible from restarting playback
        // while paused.
        present.visible = false;
        present.playback.pause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Buy and VIP taps go to the presenter; other views are ignored.
        if (id == R.id.ll_buy) {
            present.buyVideo();
        } else if (id == R.id.ll_subscribe_vip) {
            present.subscribeVip();
        }
    }

    @Override
    public final void startVideo(String source) {
        dataBinding.player.initPlayer();
        dataBinding.player.setOnPreparedListener(this);
        dataBinding.player.setOnCompletionListener(this);
        dataBinding.player.prepare(source);
        dataBinding.player.start();

        // The loading view stays up until onPrepared hides it.
        AnimationHelper.setViewVisible(dataBinding.loadingView, true);
    }

    @Override
    public final void stopVideo() {
        dataBinding.player.stopPlayback();
    }

    @Override
    public final void setLocked(boolean status) {
        if (status) {
            // Inflated only once. The container is emptied before the panel is added, so it holds
            // only this panel, and the title is formatted with present.info.ۦٖ.
            if (lockBinding == null) {
                lockBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_anchor_video_locked, null, false);
                lockBinding.unlockButton.setOnClickListener(this);
                lockBinding.vipButton.setOnClickListener(this);
                lockBinding.titleText.setText(getString(R.string.unlock_private_videos, present.info.ۦٖ));

                dataBinding.lockContainer.removeAllViews();
                dataBinding.lockContainer.addView(lockBinding.rootView);
            }
            AnimationHelper.setViewVisible(dataBinding.lockContainer, true);
        } else {
            // Unlocking before any lock panel exists leaves the container as it is.
            if (lockBinding != null) {
                AnimationHelper.setViewVisible(dataBinding.lockContainer, false);
            }
        }
    }

    @Override
    public final void resumeIfVisible() {
        // present.visible is false after onPause, so a paused fragment is not restarted.
        if (present != null && present.visible) {
            dataBinding.player.start();
        }
    }

    @Override
    public final void pausePlayback() {
        dataBinding.player.pause();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onCompletion(VideoPlayer player) {
        // Restarting on completion makes the video loop while the fragment is visible.
        resumeIfVisible();
    }

    @Override
    public final void onPrepared(VideoPlayer player) {
        prepared = true;
        // hide the loading view
        AnimationHelper.setViewVisible(dataBinding.loadingView, false);
        AnimationHelper.setViewVisible(dataBinding.placeholderView, false);

        if (eventReported) {
            return;
        }

        // 上报播放状态
        VideoPresent present = this.present;
        AnchorVideoInfo info = present.info;
        // The flag info.ۦٛ picks the event name: true reports event_star_video_play and false
        // reports event_star_video_privatevideo_play. Both events carry star_jid, source and url.
        if (info.ۦٛ) {
            EventParams params = androidx.activity.EventParamsHelper.createParams("star_jid", present.anchorJid, "source", present.source);
            params.put("url", info.ۥؗ);
            EventReporter.reportEvent("event_star_video_play", params);
        } else {
            EventParams params = androidx.activity.EventParamsHelper.createParams("star_jid", present.anchorJid, "source", present.source);
            params.put("url", info.ۥؗ);
            EventReporter.reportEvent("event_star_video_privatevideo_play", params);
        }
        eventReported = true;
    }
}
