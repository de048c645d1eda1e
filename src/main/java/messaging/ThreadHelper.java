package messaging;

import java.util.Collections;

import co.weldania.core.dao.Thread;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Observable;

import org.jxmpp.jid.impl.JidCreate;

/**
 * Finds the private chat thread with a user, creating the user and the thread when none is stored.
 */
public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static Observable<Thread> observeThread(String jid) {
        // the user is stored with its vCard's nickname and avatar when it is not stored yet
        return XMPPManager.shared().userManager.loadUserFromJid(JidCreate.fromOrThrowUnchecked(jid)).toObservable()
                .flatMap(user -> androidx.activity.AppHelper.threadService().createThread(jid, Collections.singletonList(user)).toObservable());
    }
}
