package co.weldania.xmpp.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.AppHelper;
import api.ChatSession;
import app.cache.AppContext;
import app.model3.LoginCredentials;
import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.XMPPManager;
import events.ChatEvent;
import events.MatchEventType;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Signs the user in to the XMPP server named by the credentials (domain, host, port) and remembers
 * the account as "auth-current-user-id", which XMPPModule reads at start.
 */
public class XMPPAuthenticationHandler implements ChatSession {
    public static final String CURRENT_USER_KEY = "auth-current-user-id";

    @Override
    public Completable authenticate(LoginCredentials credentials) {
        return Completable.fromAction(() -> {
            String domain = credentials.domain;
            XMPPManager.shared().openConnection(credentials.username, credentials.password, domain,
                    credentials.host, credentials.port);
            String entityID = credentials.username + "@" + domain;
            Context context = AppContext.instance.context.get();
            DaoCore.init(context, credentials.username);
            AppContext.instance.getPreferences().edit().putString(CURRENT_USER_KEY, entityID).apply();
            XMPPManager.shared().userManager.fetchOrCreateUser(XMPPManager.shared().getConnection().getUser());
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable logout() {
        return Completable.fromAction(() -> {
            XMPPManager.shared().logout();
            SharedPreferences preferences = AppContext.instance.getPreferences();
            preferences.edit().remove(CURRENT_USER_KEY).apply();
            AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.Logout));
        });
    }

    /**
     * The bare jid of the signed-in account, or null when nobody is signed in.
     */
    @Override
    public String getCurrentUserEntityID() {
        return AppContext.instance.getPreferences().getString(CURRENT_USER_KEY, null);
    }
}
