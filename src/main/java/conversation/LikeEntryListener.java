package conversation;

import com.pelvario.live.chat.module.friends.OnItemClickListener;

import app.messages.items.LikeEntry;

/**
 * Receives a tap on the who-liked-me entry row.
 */
public interface LikeEntryListener extends OnItemClickListener<LikeEntry> {
}
