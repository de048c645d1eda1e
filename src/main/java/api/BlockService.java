/*
 * Streams the block list, and blocks or unblocks a user as Completables, while isBlocked answers
 * at once with a plain boolean.
 */
package api;

import co.weldania.core.dao.User;

import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;

public interface BlockService {
    Observable<List<User>> getBlockList();

    Completable blockUser(String queryName);

    Completable unblockUser(String queryName);

    boolean isBlocked(String queryName);

}
