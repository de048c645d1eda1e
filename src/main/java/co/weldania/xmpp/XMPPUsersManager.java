package co.weldania.xmpp;

import android.text.TextUtils;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.Jid;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import store.ThreadConstants;

/**
 * Finds or creates the stored user of a jid, and refreshes it from the user's vCard.
 */
public class XMPPUsersManager {

    /**
     * The stored user of the jid's bare form, created if there is none yet.
     */
    public User fetchOrCreateUser(Jid jid) {
        String entityID = jid.asBareJid().toString();
        User user = ThreadConstants.fetchUser(entityID);
        if (user == null) {
            user = new User();
            user.setEntityID(entityID);
            DaoCore.createEntity(user);
        }
        return user;
    }

    public Single<User> loadUserFromJid(Jid jid) {
        return Single.fromCallable(() -> {
            User user = ThreadConstants.fetchUser(jid.asBareJid().toString());
            return user != null && user.getMetadata() != null ? user : updateUser(jid);
        }).subscribeOn(Schedulers.io());
    }

    public Single<User> updateUserFromVCard(Jid jid) {
        return Single.fromCallable(() -> updateUser(jid)).subscribeOn(Schedulers.io());
    }

    /**
     * Copies the nickname and avatar of the user's vCard onto the stored user. Without a connection
     * or a vCard the stored user is returned as it is.
     */
    private User updateUser(Jid jid) {
        User user = fetchOrCreateUser(jid);
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection != null && connection.isAuthenticated() && jid.asEntityBareJidIfPossible() != null) {
            try {
                VCard vCard = VCardManager.getInstanceFor(connection).loadVCard(jid.asEntityBareJidIfPossible());
                if (!TextUtils.isEmpty(vCard.getNickName())) {
                    user.setName(vCard.getNickName());
                }
                String avatar = vCard.getField("URL");
                if (!TextUtils.isEmpty(avatar)) {
                    user.setAvatarURL(avatar);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (user.getMetadata() == null) {
            user.setMetadata("{}");
        }
        DaoCore.updateEntity(user);
        return user;
    }
}
