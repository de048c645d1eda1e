package api;

import co.weldania.core.dao.User;

import fe.u6e5u6dc_2;
import fe.u6e6u654_2;

import java.util.List;

public interface BlockService {
    u6e5u6dc_2<List<User>> getBlockList();

    u6e6u654_2 blockUser(String queryName);

    u6e6u654_2 unblockUser(String queryName);

    /**
     * Answers directly, unlike the list and block calls, which return wrapper types.
     */
    boolean isBlocked(String queryName);

}
