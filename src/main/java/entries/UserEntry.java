package entries;

import co.weldania.core.dao.User;

/**
 * A user in a list, by jid, with the loaded user when there is one.
 */
public final class UserEntry {
    public final String jid;
    public final User user;

    public UserEntry(String jid) {
        this.jid = jid;
        this.user = null;
    }

    public UserEntry(User user) {
        this.user = user;
        this.jid = user == null ? null : user.getEntityID();
    }
}
