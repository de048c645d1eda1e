package conversation;

import com.pelvario.live.chat.module.friends.OnItemClickListener;

import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;

/**
 * Receives a tap on a video-call history row.
 */
public interface VideoHistoryListener extends OnItemClickListener<VideoHistoryItem> {
}
