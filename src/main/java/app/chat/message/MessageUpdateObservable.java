package app.chat.message;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

/**
 * Writes each message back to storage in list order, then signals the emitter complete.
 */
public final class MessageUpdateObservable implements CompletableOnSubscribe {
    public final List items;

    public MessageUpdateObservable(List list) {
        this.items = list;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) throws Exception {
        for (Message updateEntity : (List<Message>) this.items) {
            DaoCore.updateEntity(updateEntity);
        }
        completableEmitter.onComplete();
    }
}
