package filters;

import android.text.TextUtils;

import account.AppSession;
import app.chat.message2.LifecycleBinder;
import app.messages.items.ChatContact;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.functions.Predicate;

/**
 * Keeps the thread contacts that the conversation list shows, by the rule ThreadListLoader applies
 * to its rows: the help service, or another user whose relation is known. type is the merged-lambda
 * case (16 and 18) and does not change the rule.
 */
public final class Limiter implements Predicate {
    public final int type;

    public Limiter(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        String jid = ((ChatContact) obj).jid;
        return TextUtils.equals(XMPPManager.shared().getHelpServiceName(), jid)
                || !(TextUtils.equals(jid, AppSession.getInstance().getMyJid()) || !LifecycleBinder.isRelationKnown(jid));
    }
}
