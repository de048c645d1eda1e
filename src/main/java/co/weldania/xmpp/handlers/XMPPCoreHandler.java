package co.weldania.xmpp.handlers;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.impl.JidCreate;

import androidx.activity.AppHelper;
import api.UserService;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPReconnectionManager;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import store.ThreadConstants;

/**
 * The signed-in user and the users known by jid.
 */
public class XMPPCoreHandler implements UserService {
    private boolean currentUserNeedUpdate;

    /**
     * Publishes the signed-in user's name and avatar as the account's vCard.
     */
    @Override
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = currentUserModel();
            AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
            if (user == null || connection == null) {
                throw new IllegalStateException("not signed in");
            }
            VCard vCard = new VCard();
            vCard.setNickName(user.getName());
            vCard.setField("URL", user.getAvatarURL());
            VCardManager.getInstanceFor(connection).saveVCard(vCard);
            currentUserNeedUpdate = false;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public User currentUserModel() {
        String entityID = AppHelper.chatSession().getCurrentUserEntityID();
        return entityID == null ? null : ThreadConstants.fetchUser(entityID);
    }

    /**
     * The stored user of the jid; one not loaded yet is filled from their vCard.
     */
    @Override
    public User loadUserFromJid(String jid) {
        if (jid == null || DaoCore.daoSession == null) {
            return null;
        }
        try {
            return XMPPManager.shared().userManager.loadUserFromJid(JidCreate.from(jid)).blockingGet();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void setCurrentUserNeedUpdate(boolean needUpdate) {
        currentUserNeedUpdate = needUpdate;
    }

    @Override
    public void reconnect() {
        XMPPReconnectionManager.share().forceDoReconnect();
    }

    @Override
    public boolean isAuthenticated() {
        return XMPPManager.shared().isConnectedAndAuthenticated();
    }
}
