package friend;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports how an auto message from a "detail" source went once the reply text was sent into the
 * peer's thread (FriendManager's friend-event branch).
 */
public final class AutoMessageObserver implements Observer<Object> {
    public final String jid;
    public final String source;

    public AutoMessageObserver(String jid, String source) {
        this.jid = jid;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object sent) {
        analytics.EventReporter.reportReceiveAutoSendMsgResult(jid, "", source, true);
    }

    @Override
    public void onError(Throwable e) {
        analytics.EventReporter.reportReceiveAutoSendMsgResult(jid, String.valueOf(e.getMessage()), source, false);
    }

    @Override
    public void onComplete() {
    }
}
