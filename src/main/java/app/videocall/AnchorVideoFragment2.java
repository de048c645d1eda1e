/*
 * Plays an anchor's video in a fragment and, when asked, covers it with a locked panel offering a
 * coin or VIP unlock. The VideoPresent built in onActivityCreated takes the arguments from
 * newInstance and drives the fragment through callbacks such as showCover, setPlaceholderVisible,
 * showPrivateVideo and hidePrivateVideo. showCover starts playback, and onPrepared hides the
 * spinner and reports one play event. Each completion calls start again, but only while the
 * presenter's visible flag is set. Lifecycle hooks pass visibility to the presenter, pause on
 * onPause and release the player in onDestroy.
 */
package app.videocall;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import analytics.EventReporter;
import app.databinding.InfoPanelBinding;
import app.databinding.VideoBinding2;
import app.fragments.BaseMvvmFragment;

import co.weldania.core.types.AnchorVideoInfo;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.live.present.VideoPresent;
import com.pelvario.live.chat.module.live.view.LiveMessageCallback;
import com.pelvario.live.chat.ui.widgets.video.VideoPlayer;
import com.pelvario.live.chat.utility.AnimationHelper;

import imageloader.ImageLoader;
import events.EventParams;

public class AnchorVideoFragment2 extends BaseMvvmFragment<VideoBinding2>
        implements LiveMessageCallback, View.OnClickListener, VideoPlayer.OnCompletionListener, VideoPlayer.OnPreparedListener {

	/**
	 * Null until onActivityCreated. setUserVisibleHint checks for null because it can run earlier,
	 * while onResume, onPause and onClick assume the presenter exists.
	 */
	public VideoPresent videoPresent;
	/**
	 * Inflated on the first request to show the panel, then reused. Null means the panel was never
	 * shown, so a hide request is skipped.
	 */
	public InfoPanelBinding lockedBinding;
	/**
	 * Set in onPrepared; nothing here clears it.
	 */
	public boolean prepared;
	/**
	 * Keeps the play event to one report per fragment instance, even if onPrepared fires again.
	 */
	public boolean eventSent = false;

	/**
	 * The three argument keys are handed whole to VideoPresent.onCreate once the activity is
	 * created.
	 */
	public static AnchorVideoFragment2 newInstance(AnchorVideoInfo videoInfo, String anchorJid, String source) {
		AnchorVideoFragment2 fragment = new AnchorVideoFragment2();
		Bundle args = new Bundle();
		args.putParcelable("video_info", videoInfo);
		args.putString("EXTRA_CONTACT", anchorJid);
		args.putString("source", source);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The anchor's avatar, small: the background of the locked view.
	 */
	public android.graphics.Bitmap avatar;

	@Override
	public final void initView() {
	}

	/**
	 * The page has no chat input, so the input panel's callbacks have nothing to do
	 * (onVisibilityChanged is NestedVisibilityFragment's).
	 */
	@Override
	public final void onShowKeyboard() {
	}

	@Override
	public final void onHideKeyboard() {
	}

	@Override
	public final void onSendMessage(String text) {
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_anchor_video;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Needs the fragment attached, since it uses getActivity and the child fragment manager.
		// onCreate must fill videoInfo before the avatar loads below read avatarUrl.
		videoPresent = new VideoPresent(getActivity(), this, getChildFragmentManager());
		videoPresent.onCreate(getArguments());

		// Both loads use the same avatar URL and report to callbacks that hold this fragment.
		ImageLoader.loadBitmap(getContext(),
				videoPresent.videoInfo.avatarUrl,
				80,
				new AvatarLoadCallback(this));
		ImageLoader.loadBitmap(getContext(), videoPresent.videoInfo.avatarUrl, new ImageBitmapCallback(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Clicks on any other view fall through and do nothing.
		if (id == R.id.ll_buy) {
			videoPresent.unlockWithCoins();
		} else if (id == R.id.ll_subscribe_vip) {
			videoPresent.unlockWithVip();
		}
	}

	@Override
	public final void showCover(String url) {
		// The player gets this fragment as its prepared and completion listener before prepare and
		// start, so onPrepared can later hide the progress bar shown below.
		binding.videoView.initPlayer();
		binding.videoView.setOnPreparedListener(this);
		binding.videoView.setOnCompletionListener(this);
		binding.videoView.prepare(url);
		binding.videoView.start();

		AnimationHelper.animateVisibility(binding.progressBar, true);
	}

	@Override
	public final void setPlaceholderVisible(boolean show) {
		if (show) {
			// Built once: the title is formatted with the unlock price, and removeAllViews leaves
			// the panel as the only child of frameLayout.
			if (lockedBinding == null) {
				lockedBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_anchor_video_locked, null, false);
				lockedBinding.rlContainer.setOnClickListener(this);
				lockedBinding.llContent.setOnClickListener(this);
				lockedBinding.tvTitle.setText(getString(R.string.unlock_private_videos, videoPresent.videoInfo.unlockPrice));

				// The avatar is applied only at inflation. If it is still null here, the icon
				// stays unset.
				if (avatar != null) {
					lockedBinding.ivIcon.setImageBitmap(avatar);
				}
				binding.frameLayout.removeAllViews();
				binding.frameLayout.addView(lockedBinding.getRoot());
			}

			AnimationHelper.animateVisibility(binding.frameLayout, true);
		} else {
			// If the panel was never inflated, frameLayout is left untouched.
			if (lockedBinding != null) {
				AnimationHelper.animateVisibility(binding.frameLayout, false);
			}
		}
	}

	@Override
	public final void onCompletion(VideoPlayer mediaPlayer) {
		// Loops the video by starting it again. The loop stops once onPause clears the presenter's
		// visible flag.
		showPrivateVideo();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		try {
			videoPresent.onDestroy();
		} catch (Exception e) {
		}

		// Clearing both listeners after release stops the player from calling back into this
		// fragment.
		if (binding != null && binding.videoView != null) {
			binding.videoView.release();
			binding.videoView.setOnPreparedListener(null);
			binding.videoView.setOnCompletionListener(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Passes the current visibility hint to the presenter again, which restores the flag that
		// onPause set to false.
		videoPresent.onVisibilityChanged(getUserVisibleHint());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (videoPresent != null) {
			String videoUrl = videoPresent.videoInfo.videoUrl;
			videoPresent.onVisibilityChanged(isVisibleToUser);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Cleared first, so a completion that arrives while paused does not restart playback
		// through showPrivateVideo.
		videoPresent.visible = false;
		hidePrivateVideo();
	}

	@Override
	public final void showPrivateVideo() {
		if (videoPresent != null && videoPresent.visible) {
			binding.videoView.start();
		}
	}

	@Override
	public final void hidePrivateVideo() {
		binding.videoView.pause();
	}

	@Override
	public final void onClose() {
	}

	@Override
	public final void release() {
		// Stops playback but keeps the listeners; they are cleared only in onDestroy.
		binding.videoView.stopPlayback();
	}

	@Override
	public final void onPrepared(VideoPlayer mediaPlayer) {
		prepared = true;

		AnimationHelper.animateVisibility(binding.progressBar, false);
		AnimationHelper.animateVisibility(binding.imageView, false);
		if (!eventSent) {
			VideoPresent present = videoPresent;
			AnchorVideoInfo videoInfo = present.videoInfo;
			// Public and private videos report different event names with the same star_jid,
			// source and url parameters.
			if (videoInfo.isPublic) {
				EventParams params = androidx.activity.EventParamsHelper.createParams("star_jid", present.contactJid, "source", present.source);
				params.put("url", videoInfo.videoUrl);
				EventReporter.reportEvent("event_star_video_play", params);
			} else {
				EventParams params = androidx.activity.EventParamsHelper.createParams("star_jid", present.contactJid, "source", present.source);
				params.put("url", videoInfo.videoUrl);
				EventReporter.reportEvent("event_star_video_privatevideo_play", params);
			}
			// Set after the report, so any later onPrepared skips this block.
			eventSent = true;
		}
	}
}
