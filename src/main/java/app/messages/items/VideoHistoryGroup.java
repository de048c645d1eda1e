/*
 * Groups a contact-list row's video-history items, with a second list and a counter for the items
 * that are selected.
 */
package app.messages.items;

import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;

import java.util.ArrayList;

public final class VideoHistoryGroup extends ChatContact {
    public int selectedCount = 0;
    public final ArrayList<VideoHistoryItem> items = new ArrayList<>();
    public final ArrayList<VideoHistoryItem> selectedItems = new ArrayList<>();
}
