package com.pelvario.live.chat.module.notify;

import io.reactivex.functions.Consumer;

import events.ChatEvent;

/**
 * Casts each emitted object to ChatEvent and hands it to the manager for dispatch.
 */
public final class EventConsumer implements Consumer {
    public final NotifyManager manager;

    public EventConsumer(NotifyManager notifyManager) {
        this.manager = notifyManager;
    }

    @Override
    public final void accept(Object obj) {
        ChatEvent it = (ChatEvent) obj;
        NotifyManager.dispatchEvent(manager, it);
    }
}
