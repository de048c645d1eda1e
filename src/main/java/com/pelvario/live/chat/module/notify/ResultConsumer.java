/*
 * RxJava consumer that bridges a stream into NotifyManager. An emitted item that is not a
 * ChatEvent fails the cast with ClassCastException.
 */
package com.pelvario.live.chat.module.notify;

import io.reactivex.functions.Consumer;

import events.ChatEvent;

/**
 * Passes each ChatEvent to the manager's dispatchEvent.
 */
public final class ResultConsumer implements Consumer {
    public final NotifyManager manager;

    public ResultConsumer(NotifyManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        NotifyManager.dispatchEvent(this.manager, (ChatEvent) o);
    }
}
