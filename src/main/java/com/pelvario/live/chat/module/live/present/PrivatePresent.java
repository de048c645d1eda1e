/*
 * Private-call presenter that defers handling chat info from the current partner until the view's
 * panel is hidden; info from anyone else goes straight to the base presenter.
 */
package com.pelvario.live.chat.module.live.present;

import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.module.live.view.VideoChatView;
import com.pelvario.live.chat.utility.ResultCallback;

import app.videocall.BaseVideoChatFragment;

import app.chat2.ChatTranslateInfo;

public final class PrivatePresent extends VideoChatPresenter {

	public PrivatePresent(FragmentActivity activity, VideoChatView videoChatFragment) {
		super(activity, videoChatFragment);
	}

	@Override
	public void onChatInfo(ChatTranslateInfo info) {
		// For the current chat partner, hide the panel before handling the info
		if (((BaseVideoChatFragment) this.videoView).isSameJid(info.giftId)) {
			((BaseVideoChatFragment)this.videoView).hidePanel(new ResultCallback() {
				@Override
				public void onResult(Object o) {
					// The base handling runs only when hidePanel calls back, so for the current
					// partner it happens after the hide, not at once.
					PrivatePresent.super.onChatInfo(info);
				}
			});
		} else {
			// A different jid skips the hide and is handled immediately.
			super.onChatInfo(info);
		}
	}
}
