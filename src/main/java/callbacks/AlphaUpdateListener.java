package callbacks;

import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import analytics.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * Success consumer of a friend request (kind 1): reports the result and tells the caller the new
 * relation (status 1 sent, -2 not enough coins).
 */
public final class AlphaUpdateListener implements Consumer {
    public final int kind;
    public final String userJid;
    public final String anchorJid;
    public final ApiCallback callback;

    public AlphaUpdateListener(int kind, String userJid, String anchorJid, ApiCallback callback) {
        this.kind = kind;
        this.userJid = userJid;
        this.anchorJid = anchorJid;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        VeegoProto.AddFriendResponse response = (VeegoProto.AddFriendResponse) obj;
        EventReporter.reportSendAddFriendRequestResult(userJid, anchorJid, "", "", "", "", true, false, false);
        if (callback == null) {
            return;
        }
        if (response != null && response.status == 1) {
            callback.onSuccess(FriendRelationship.SEND_FRIEND);
        } else if (response != null && response.status == -2) {
            callback.onSuccess(FriendRelationship.FRIEND_COINS_FAIL);
        } else {
            callback.onFail(response == null ? "response null" : "request error");
        }
    }
}
