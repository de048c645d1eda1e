/*
 * Replaces the presenter's beauty list with each non-empty list it receives, then restores the
 * selected beauty index.
 */
package com.pelvario.live.chat.module.live.present;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListRefreshConsumer implements Consumer<List> {

	public final VideoChatPresenter presenter;

	public ListRefreshConsumer(VideoChatPresenter videoChatPresenter) {
		this.presenter = videoChatPresenter;
	}

	@Override
	public void accept(List data) throws Exception {
		// A null or empty list keeps the current list, so a failed load leaves the old choices in
		// place.
		if (data != null && data.size() > 0) {
			VideoChatPresenter videoChatPresenter = this.presenter;
			videoChatPresenter.beautyList.clear();
			videoChatPresenter.beautyList.addAll(data);
			// Runs after the refill because the restored index must point into the new contents.
			videoChatPresenter.restoreBeautyIndex();
		}
	}
}
