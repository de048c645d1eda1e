/*
 * Gives access to the current user and to users loaded by jid, pushes the user as a Completable,
 * and exposes reconnect and authentication checks.
 */
package api;

import co.weldania.core.dao.User;

import io.reactivex.Completable;

public interface UserService {

    Completable pushUser();

    User currentUserModel();

    User loadUserFromJid(String jid);

    /** 设置当前用户是否需要更新 */
    void setCurrentUserNeedUpdate(boolean needUpdate);

    void reconnect();

    boolean isAuthenticated();

    enum SystemMessageType {
        bSystemMessageTypeInfo(1),
        bSystemMessageTypeError(2);
        /**
         * Holds each constant's code, 1 for info and 2 for error, but with no getter it can be
         * read only inside the enum.
         */
        private int numVal;

        SystemMessageType(int numVal) {
            this.numVal = numVal;
        }
    }

}
