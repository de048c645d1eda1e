package apimodel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a following or follower list: the entries, the index of the page's last item and
 * whether more pages follow.
 */
public class FollowListResponse {
    /**
     * A followed or following user, by jid, and whether that user is a VIP.
     */
    public static class FollowEntry {
        public final String jid;
        public final boolean level;

        public FollowEntry(String jid, boolean level) {
            this.jid = jid;
            this.level = level;
        }
    }

    public List<FollowEntry> entries = new ArrayList<>();
    public int last;
    public boolean hasMore;
}
