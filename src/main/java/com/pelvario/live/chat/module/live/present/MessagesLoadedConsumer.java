package com.pelvario.live.chat.module.live.present;

import app.chat.message.ChatManager;
import io.reactivex.functions.Consumer;

/**
 * The call's chat thread is loaded and the presenter's contact filled from it: from now on the
 * presenter hears the messages (unregisterListeners undoes this).
 */
public final class MessagesLoadedConsumer implements Consumer<Object> {
    public final VideoChatPresenter presenter;

    public MessagesLoadedConsumer(VideoChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object thread) {
        ChatManager manager = ChatManager.getInstance();
        if (!manager.getMessageEventSubscriber().listeners.contains(presenter)) {
            manager.getMessageEventSubscriber().listeners.add(presenter);
        }
        manager.messageListener = presenter;
    }
}
