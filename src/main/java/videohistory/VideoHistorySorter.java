/*
 * Supplies a comparator for video history items that sorts them newest first by start time. Being
 * inner, the comparator needs an instance of a concrete subclass.
 */
package videohistory;

import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;

import java.util.Comparator;

public abstract class VideoHistorySorter {
    // Orders items by start time, newest first
    public final class StartTimeComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            VideoHistoryItem firstItem = (VideoHistoryItem) first;
            long difference = ((VideoHistoryItem) second).info.getVideoStartTime() - firstItem.info.getVideoStartTime();
            // The long difference is mapped to its sign rather than cast to int, which avoids
            // overflow. For example, starts 100 (first) and 200 (second) give 100, so compare
            // returns 1 and the later item comes first.
            return difference > 0L ? 1 : (difference < 0L ? -1 : 0);
        }
    }
}
