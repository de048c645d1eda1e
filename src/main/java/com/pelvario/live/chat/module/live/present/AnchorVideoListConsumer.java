/*
 * Finds the entry in a fetched anchor video list whose id matches the presenter's current video,
 * copies its URL onto that video and refreshes the cover so the unlocked video can show.
 */
package com.pelvario.live.chat.module.live.present;

import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AnchorVideoListConsumer implements Consumer<List<AnchorVideoInfo>> {

	public final VideoPresent present;

	public AnchorVideoListConsumer(VideoPresent present) {
		this.present = present;
	}

	@Override
	public void accept(List<AnchorVideoInfo> data) throws Exception {
		// A null or empty list changes nothing; if several entries share the id, the cover is
		// refreshed once per match.
		if (data != null && data.size() > 0) {
			for (AnchorVideoInfo item : data) {
				if (TextUtils.equals(item.videoId, present.videoInfo.videoId)) {
					present.videoInfo.videoUrl = item.videoUrl;
					present.refreshCover();
				}
			}
		}
	}

}
