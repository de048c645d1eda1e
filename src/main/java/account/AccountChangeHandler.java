/*
 * Reacts to any chat event by asking the shared session to fetch account data again, passing null
 * as the argument; the event's contents are never read.
 */
package account;

import events.ChatEvent;

import io.reactivex.functions.Consumer;

public final class AccountChangeHandler implements Consumer {
    public final AppSession session;

    public AccountChangeHandler(AppSession session) {
        this.session = session;
    }

    @Override
    public void accept(Object o) throws Exception {
        ChatEvent event = (ChatEvent) o;
        session.fetchAccountService(null);
    }
}
