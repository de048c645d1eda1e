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

import images.ImageLoader;
import events.EventParams;

/**
 * Page showing one anchor video; it starts playback when the presenter asks, shows a lock overlay
 * for paid videos and reports one play event per fragment instance.
 */
public class AnchorVideoFragment2 extends BaseMvvmFragment<VideoBinding2>
        implements LiveMessageCallback, View.OnClickListener, VideoPlayer.OnCompletionListener, VideoPlayer.OnPreparedListener {

	public VideoPresent videoPresent;
	public InfoPanelBinding lockedBinding;
	public boolean prepared;
	public boolean eventSent = false;

	/**
	 * The argument keys are read back by VideoPresent.init, so renaming one here breaks loading
	 * the video, the contact or the source.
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

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_anchor_video;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Built here rather than in a constructor because it needs the activity and the child
		// fragment manager, which exist only once the fragment is attached.
		videoPresent = new VideoPresent(getActivity(), this, getChildFragmentManager());
		videoPresent.init(getArguments());

		ImageLoader.loadAvatar(getContext(),
				videoPresent.videoInfo.avatarUrl,
				80,
				new AvatarLoadCallback(this));
		// The cover is loaded from the avatar URL, not from a video frame, so it shows the
		// anchor's picture until playback is prepared.
		ImageLoader.loadCover(getContext(), videoPresent.videoInfo.avatarUrl, new ImageBitmapCallback(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_buy) {
			videoPresent.buyVideo();
		} else if (id == R.id.ll_subscribe_vip) {
			videoPresent.subscribeVip();
		}
	}

	@Override
	public final void playVideo(String url) {
		// The listeners are set before prepare so that onPrepared cannot fire before this fragment
		// is registered.
		binding.videoPlayer.initPlayer();
		binding.videoPlayer.setOnPreparedListener(this);
		binding.videoPlayer.setOnCompletionListener(this);
		binding.videoPlayer.prepare(url);
		binding.videoPlayer.start();

		// The loading view stays visible until onPrepared hides it.
		AnimationHelper.animateVisibility(binding.loadingView, true);
	}

	@Override
	public final void showLockedView(boolean show) {
		if (show) {
			// The locked layout is inflated once and reused; later calls only animate the
			// container in again.
			if (lockedBinding == null) {
				lockedBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_anchor_video_locked, null, false);
				lockedBinding.unlockButton.setOnClickListener(this);
				lockedBinding.closeButton.setOnClickListener(this);
				lockedBinding.titleText.setText(getString(R.string.unlock_private_videos, videoPresent.videoInfo.unlockPrice));

				binding.lockedContainer.removeAllViews();
				binding.lockedContainer.addView(lockedBinding.lockedLayout);
			}

			AnimationHelper.animateVisibility(binding.lockedContainer, true);
		} else {
			// Nothing was ever added when lockedBinding is null, so there is nothing to hide.
			if (lockedBinding != null) {
				AnimationHelper.animateVisibility(binding.lockedContainer, false);
			}
		}
	}

	@Override
	public final void onCompletion(VideoPlayer mediaPlayer) {
		// Completion restarts playback, so the video loops while the page is resumed.
		resumeVideo();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// Exceptions from releasing the presenter are swallowed so the player below is still
		// released.
		try {
			videoPresent.release();
		} catch (Exception e) {
		}

		if (binding != null && binding.videoPlayer != null) {
			binding.videoPlayer.release();
			// Listeners are cleared after release so no late callback reaches a destroyed
			// fragment.
			binding.videoPlayer.setOnPreparedListener(null);
			binding.videoPlayer.setOnCompletionListener(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Visibility is pushed again on resume because setUserVisibleHint may have run before the
		// presenter existed.
		videoPresent.onVisibilityChanged(getUserVisibleHint());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// This can be called before onActivityCreated, while videoPresent is still null.
		if (videoPresent != null) {
			String videoUrl = videoPresent.videoInfo.videoUrl;
			videoPresent.onVisibilityChanged(isVisibleToUser);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		videoPresent.resumed = false;
		videoPresent.playerController.pause();
	}

	@Override
	public final void resumeVideo() {
		// Starts only while the presenter counts as resumed, so completion after onPause does not
		// restart playback.
		if (videoPresent != null && videoPresent.resumed) {
			binding.videoPlayer.start();
		}
	}

	@Override
	public final void pauseVideo() {
		binding.videoPlayer.pause();
	}

	@Override
	public final void refreshVideo() {
	}

	@Override
	public final void stopVideo() {
		binding.videoPlayer.stopPlayback();
	}

	@Override
	public final void onPrepared(VideoPlayer mediaPlayer) {
		prepared = true;

		AnimationHelper.animateVisibility(binding.loadingView, false);
		AnimationHelper.animateVisibility(binding.coverImage, false);
		// eventSent makes the play event fire once, even though looping playback and re-preparing
		// call onPrepared again.
		if (!eventSent) {
			VideoPresent present = videoPresent;
			AnchorVideoInfo videoInfo = present.videoInfo;
			// Public and private videos report under different event names with the same
			// parameters.
			if (videoInfo.isPublic) {
				EventParams params = androidx.activity.u6e6u6e3_2.createParams("star_jid", present.anchorJid, "source", present.source);
				params.put("url", videoInfo.videoUrl);
				EventReporter.reportEvent("event_star_video_play", params);
			} else {
				EventParams params = androidx.activity.u6e6u6e3_2.createParams("star_jid", present.anchorJid, "source", present.source);
				params.put("url", videoInfo.videoUrl);
				EventReporter.reportEvent("event_star_video_privatevideo_play", params);
			}
			eventSent = true;
		}
	}
}
