package consumers;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import java.util.concurrent.atomic.AtomicReference;

import analytics.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * Merged result consumer, chosen by case index. Case 12 reports the result of a friend request
 * sent from the recommendation dialog; the target holds the jid last sent.
 */
public final class ResultConsumer implements Consumer {
    public final Object target;
    public final int caseIndex;

    public ResultConsumer(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        String jid = (String) ((AtomicReference) this.target).get();
        VeegoProto.AddFriendResponse response = (VeegoProto.AddFriendResponse) obj;
        boolean success = response != null && response.status == 1;
        EventReporter.reportSendAddFriendRequestResult("recommend", jid, "", "", "", "", success, false, false);
    }
}
