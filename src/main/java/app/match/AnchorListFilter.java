/*
 * Rx mapping function that removes blocked anchors from the MatchAnchorListResponse captured at
 * construction and returns that same response object. The incoming item is only cast to String.
 */
package app.match;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class AnchorListFilter implements Function {
    public final ApiCallback owner;
    public final VCProto.MatchAnchorListResponse response;

    public AnchorListFilter(ApiCallback owner, VCProto.MatchAnchorListResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final Object apply(Object item) throws Exception {
        String str = (String) item;
        VCProto.MatchAnchorListResponse r = this.response;
        if (r != null && r.anchorInfo != null) {
            List<VCProto.MatchAnchorItem> arrayList = new ArrayList<>();
            for (VCProto.MatchAnchorItem anchor : r.anchorInfo) {
                if (!ApiHelper.isBlocked(anchor.jid)) {
                    arrayList.add(anchor);
                }
            }
            // The captured response is changed in place, keeping the original order; for example,
            // 5 anchors with 2 blocked leave a 3-element array.
            r.anchorInfo = arrayList.toArray(new VCProto.MatchAnchorItem[arrayList.size()]);
        }
        // A null response, or one with null anchorInfo, is returned unchanged.
        return r;
    }
}
