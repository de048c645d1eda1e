/*
 * Result callback that reloads the emoji view in the live-room binding of the presenter's view
 * with the list it is given.
 */
package com.pelvario.live.chat.module.live.present;

import com.pelvario.live.chat.utility.ResultCallback;

import app.videocall.BaseVideoChatFragment;

import java.util.List;

public final class EmojiListReloader implements ResultCallback {

	public final VideoChatPresenter presenter;

	public EmojiListReloader(VideoChatPresenter videoChatPresenter) {
		this.presenter = videoChatPresenter;
	}

	@Override
	public void onResult(Object o) {
		// The result must be a List and the presenter's view a BaseVideoChatFragment, or the casts
		// throw ClassCastException.
		List list = (List) o;
		((BaseVideoChatFragment) presenter.videoView).binding2.liveRoom.emojiView.reload(list);
	}
}
