/*
 * Reacts to a main-info response by starting three material loads, one each for the emoji, gift
 * and sticker panels of the video chat.
 */
package com.pelvario.live.chat.module.live.present;

import app.chat.util.ListErrorConsumer;
import app.chat.util.ListPresentConsumer;
import app.chat.util.MaterialListMapper;
import app.chat.util.MaterialTypeMapper;
import app.chat.util.PresentListConsumer;
import app.chat.util.PropCategoryMapper;
import app.chat.util.PropErrorConsumer;
import app.chat.util.ErrorConsumer2;
import app.chat.util.ResultListConsumer;

import executor.ApiExecutor;

import com.pelvario.live.chat.model.MaterialType;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class MainInfoConsumer implements ResultCallback<VCProto.MainInfoResponse> {

	public final VideoChatPresenter presenter;

	public MainInfoConsumer(VideoChatPresenter videoChatPresenter) {
		this.presenter = videoChatPresenter;
	}

	@Override
	public void onResult(VCProto.MainInfoResponse response) {
		// The response itself is never read; it only serves as the signal to reload.
		VideoChatPresenter videoChatPresenter = this.presenter;

		// getClass throws NullPointerException here when the presenter is null, so no request
		// starts.
		videoChatPresenter.getClass();
		EmojiListReloader reloader = new EmojiListReloader(videoChatPresenter);
		// Each load wraps one key in Observable.just, maps it to a list through a mapper, and runs
		// it through ApiExecutor; the same reloader is given to both the success consumer and the
		// error consumer.
		Observable jid = Observable.just(MaterialType.EMOJI);
		ApiExecutor.execute(
				new ObservableMap<>(jid, new MaterialTypeMapper()),
				new ResultListConsumer(reloader), new PropErrorConsumer(reloader));

		DefaultListReloader reloader1 = new DefaultListReloader(videoChatPresenter);
		// The prop-category mapper receives an empty string as its key, and its results reload the
		// gift view.
		Observable jid1 = Observable.just("");
		ApiExecutor.execute(new ObservableMap<>(jid1, new PropCategoryMapper()),
				new ListPresentConsumer(reloader1),
				new ListErrorConsumer(reloader1));

		StickerListReloader reloader2 = new StickerListReloader(videoChatPresenter);
		// Sticker materials go to the sticker view through StickerListReloader.
		Observable jid2 = Observable.just(MaterialType.STICKER);
		ApiExecutor.execute(
				new ObservableMap<>(jid2, new MaterialListMapper()),
				new PresentListConsumer(reloader2), new ErrorConsumer2(reloader2));
	}
}
