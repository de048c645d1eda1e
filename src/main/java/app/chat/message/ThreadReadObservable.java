/*
 * Marks the given thread as read through DaoCore when subscribed, then completes without emitting
 * any item; an exception from the marking skips onComplete.
 */
package app.chat.message;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ThreadReadObservable implements ObservableOnSubscribe<Void> {
    public final Thread thread;

    public ThreadReadObservable(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<Void> singleEmitter) throws Exception {
        DaoCore.markThreadAsRead(this.thread);
        ((ObservableEmitter) singleEmitter).onComplete();
    }
}
