package com.pelvario.live.chat.module.live.present;

import io.reactivex.functions.Consumer;

import app.chat.message.ChatManager;

public final class ChatThreadRegistrar implements Consumer<co.weldania.core.dao.Thread> {

	public final VideoChatPresenter presenter;

	public ChatThreadRegistrar(VideoChatPresenter videoChatPresenter) {
		this.presenter = videoChatPresenter;
	}

	@Override
	public void accept(co.weldania.core.dao.Thread thread) throws Exception {
		// Once the thread is available, the presenter is registered for chat events and its thread
		// becomes the active one.
		ChatManager.getInstance().getMessageEventSubscriber().listeners.add(presenter);
		presenter.contact.thread = thread;
		// The one it replaces (a chat under the call, or none) is given back when the call is released.
		presenter.previousContact = ChatManager.getInstance().contact;
		ChatManager.getInstance().contact = presenter.contact;
	}
}
