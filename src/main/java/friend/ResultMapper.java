/*
 * RxJava mapping function whose behaviour is picked by an int fixed at construction, with target
 * as the object that behaviour acts on. Type 0 turns a recommended anchor into an add-friend
 * request. Type 1 turns an error into a failed match-count response. Type 2 copies online status
 * into a holder and reports whether it did. Any other value passes received gifts to a
 * DetailGiftsView.
 */
package friend;

import analytics.EventReporter;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.home.MatchRecommendPresenter;
import com.pelvario.live.chat.ui.widgets.DetailGiftsView;
import status.HasOnlineStatus;
import status.OnlineStatus;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {

    /**
     * Selects the switch branch in apply; target must have the type that branch casts to, or apply
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ResultMapper(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        // The type chosen at construction selects which mapping is applied to the target
        switch (this.type) {
            case 0:
                AtomicReference atomicReference = (AtomicReference) this.target;
                VCProto.AnchorInfo anchorInfo = (VCProto.AnchorInfo) obj;
                // Reports the send with source "recommend", stores the jid in the shared
                // reference, then returns the add-friend request for that jid.
                EventReporter.reportSendAddFriendRequest("recommend", anchorInfo.jid, "", "", "", "", false, false);
                atomicReference.set(anchorInfo.jid);
                return ApiProvider.requestAddFriend(anchorInfo.jid, "recommend", "");
            case 1:
                MatchRecommendPresenter matchRecommendPresenter = (MatchRecommendPresenter) this.target;
                Throwable error = (Throwable) obj;
                EventReporter.reportRequestFreeRecommendResult("failed", error.getMessage());
                // Returns a value instead of rethrowing, so downstream receives a response with
                // status -1 in place of the error.
                VCProto.GetMatchCountResponse getMatchCountResponse = new VCProto.GetMatchCountResponse();
                getMatchCountResponse.status = -1;
                return getMatchCountResponse;
            case 2:
                HasOnlineStatus hasOnlineStatus = (HasOnlineStatus) this.target;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                // True only when the response is non-null, has status 1, and has a non-null first
                // entry. Only entry 0 is read, so with two entries the second is ignored. In every
                // other case the result is false and the holder is left untouched.
                if (getMultiOnlineStatusResponse != null && getMultiOnlineStatusResponse.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfoArr != null && onlineStatusInfoArr.length != 0) {
                        VCProto.OnlineStatusInfo onlineStatusInfo = getMultiOnlineStatusResponse.onlineStatusInfo[0];
                        if (onlineStatusInfo == null) {
                            return Boolean.FALSE;
                        }
                        OnlineStatus onlineStatus = new OnlineStatus();
                        onlineStatus.lastSeen = onlineStatusInfo.offlineTime;
                        onlineStatus.state = onlineStatusInfo.onlineStatus;
                        hasOnlineStatus.setOnlineStatus(onlineStatus);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            // Any other type, including negative values, lands here.
            default:
                return ((DetailGiftsView) this.target).setGifts((VCProto.ReceivedGift[]) obj);
        }
    }
}
