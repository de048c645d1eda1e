package results;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.messages.FriendRequestCache;

import io.reactivex.functions.Function;

/**
 * Merged result mapper, chosen by case index. Case 3 holds a friend request list response in a
 * FriendRequestCache (a null response gives an empty cache, since Rx carries no nulls).
 */
public final class ResultTransformer implements Function {
    public final int caseIndex;

    public ResultTransformer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object obj) {
        FriendRequestCache cache = new FriendRequestCache();
        cache.response = (VeegoProto.GetFriendRequestListResponse) obj;
        return cache;
    }
}
