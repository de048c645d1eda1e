package co.weldania.xmpp.handlers;

import java.util.ArrayList;
import java.util.List;

import api.BlockService;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserDao;
import io.reactivex.Completable;
import io.reactivex.Observable;
import store.ThreadConstants;

/**
 * Blocked users are kept on this device, marked by contactType "Blocked" in their metadata (the
 * mark the conversation list leaves out).
 */
public class XMPPBlockingHandler implements BlockService {
    private static final String BLOCKED = "Blocked";

    @Override
    public Observable<List<User>> getBlockList() {
        return Observable.fromCallable(() -> {
            List<User> blocked = new ArrayList<>(DaoCore.daoSession.getUserDao().queryBuilder()
                    .where(UserDao.Properties.Metadata.like("%\"" + User.CONTACT_TYPE + "\":\"" + BLOCKED + "\"%")).list());
            return blocked;
        });
    }

    @Override
    public Completable blockUser(String jid) {
        return Completable.fromAction(() -> mark(jid, BLOCKED));
    }

    @Override
    public Completable unblockUser(String jid) {
        return Completable.fromAction(() -> mark(jid, null));
    }

    private static void mark(String jid, String contactType) {
        User user = ThreadConstants.fetchUser(jid);
        if (user == null) {
            user = new User();
            user.setEntityID(jid);
            DaoCore.createEntity(user);
        }
        user.setMetaString(User.CONTACT_TYPE, contactType);
        user.update();
    }

    @Override
    public boolean isBlocked(String jid) {
        User user = ThreadConstants.fetchUser(jid);
        return user != null && BLOCKED.equals(user.metaStringForKey(User.CONTACT_TYPE));
    }
}
