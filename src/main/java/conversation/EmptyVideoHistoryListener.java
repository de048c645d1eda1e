package conversation;

import com.pelvario.live.chat.module.friends.OnItemClickListener;

import com.pelvario.live.chat.module.messages.videohistory.EmptyVideoHistoryItem;

/**
 * Receives a tap on the empty video-call history row.
 */
public interface EmptyVideoHistoryListener extends OnItemClickListener<EmptyVideoHistoryItem> {
}
