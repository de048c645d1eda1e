package messaging;

import java.util.Collections;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import io.reactivex.Observable;

import store.ThreadConstants;

/**
 * Finds the private chat thread with a user, creating the user and the thread when none is stored.
 */
public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static Observable<Thread> observeThread(String jid) {
        return Observable.fromCallable(() -> {
            User user = ThreadConstants.fetchUser(jid);
            if (user == null) {
                user = new User();
                user.setEntityID(jid);
                DaoCore.createEntity(user);
            }
            return user;
        }).flatMap(user -> androidx.activity.u6e5u6dc_2.ۦۘ().createThread(jid, Collections.singletonList(user)).toObservable());
    }
}
