/*
 * Result callback that reloads the gift view in the live-room binding of the presenter's view with
 * the list it receives.
 */
package com.pelvario.live.chat.module.live.present;

import com.pelvario.live.chat.utility.ResultCallback;

import app.videocall.BaseVideoChatFragment;

import java.util.List;

public final class DefaultListReloader implements ResultCallback {

	public final VideoChatPresenter presenter;

	public DefaultListReloader(VideoChatPresenter videoChatPresenter) {
		this.presenter = videoChatPresenter;
	}

	@Override
	public void onResult(Object o) {
		// The raw cast throws if the result is not a List, and the next cast needs the view to be
		// a BaseVideoChatFragment.
		List list = (List) o;
		((BaseVideoChatFragment) presenter.videoView).binding2.liveRoom.giftView.reload(list);
	}
}
