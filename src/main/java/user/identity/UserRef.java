/*
 * Holds an entity ID, taken from a User's getEntityID or given directly. A null User leaves the ID
 * null.
 */
package user.identity;

import co.weldania.core.dao.User;

public final class UserRef {
    public String entityId;

    public UserRef(User user) {
        if (user != null) {
            this.entityId = user.getEntityID();
        }
    }

    public UserRef(String entityId2) {
        this.entityId = entityId2;
    }
}
