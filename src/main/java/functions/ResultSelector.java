package functions;

import java.util.ArrayList;
import java.util.List;

import app.messages.items.FriendEntry;
import io.reactivex.functions.Function;
import status.HasOnlineStatus;

/**
 * Picks part of a list; kind 5: the conversations of the message list whose online status is
 * loaded (every contact row, not the friend entry).
 */
public final class ResultSelector implements Function<Object, Object> {
    public final int kind;

    public ResultSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object items) {
        ArrayList<HasOnlineStatus> rows = new ArrayList<>();
        for (Object item : (List) items) {
            if (item instanceof HasOnlineStatus && !(item instanceof FriendEntry)) {
                rows.add((HasOnlineStatus) item);
            }
        }
        return rows;
    }
}
