/*
 * Result callback that reloads the sticker view in the live-room binding of the presenter's view
 * with the list it receives.
 */
package com.pelvario.live.chat.module.live.present;

import com.pelvario.live.chat.utility.ResultCallback;

import app.videocall.BaseVideoChatFragment;

import java.util.List;

public final class StickerListReloader implements ResultCallback {

	public final VideoChatPresenter presenter;

	public StickerListReloader(VideoChatPresenter videoChatPresenter) {
		this.presenter = videoChatPresenter;
	}

	@Override
	public void onResult(Object o) {
		// Casting fails with ClassCastException unless the result is a List and the presenter's
		// view a BaseVideoChatFragment.
		List list = (List) o;
		((BaseVideoChatFragment) presenter.videoView).binding2.liveRoom.stickerView.reload(list);
	}
}
