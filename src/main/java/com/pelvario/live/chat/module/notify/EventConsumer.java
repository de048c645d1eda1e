package com.pelvario.live.chat.module.notify;

import io.reactivex.functions.Consumer;

import match.MatchEvent;

/**
 * Casts each emitted object to MatchEvent and hands it to the manager for dispatch.
 */
public final class EventConsumer implements Consumer {
    public final NotifyManager manager;

    public EventConsumer(NotifyManager notifyManager) {
        this.manager = notifyManager;
    }

    @Override
    public final void accept(Object obj) {
        MatchEvent it = (MatchEvent) obj;
        NotifyManager.dispatchEvent(manager, it);
    }
}
