/*
 * A Completable source that completes at once for any type value; both switch branches call
 * onComplete.
 */
package app.peldario;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class CompletableAction implements CompletableOnSubscribe {

    public final int type;

    public CompletableAction(int type) {
        this.type = type;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        switch (type) {
            case 0:
                emitter.onComplete();
                break;
            default:
                emitter.onComplete();
                break;
        }
    }
}
