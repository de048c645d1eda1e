package app.peldario;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Kind 0: the stored quick replies, used on days when the server list is not queried again.
 */
public final class FallbackSource extends Observable<QuickReplyList> {
    public final int kind;

    public FallbackSource(int kind) {
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super QuickReplyList> observer) {
        Observable.just(QuickReplyStorage.getQuickReplies()).subscribe(observer);
    }
}
