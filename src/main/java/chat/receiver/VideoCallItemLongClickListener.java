/*
 * Forwards a long press on a missed video-call bubble to the adapter's FriendActionListener, with
 * the message bound when this listener was created.
 */
package chat.receiver;

import android.view.View;

import app.chat2.ChatEmptyInfo;

import app.chat.image.FriendActionListener;

public final class VideoCallItemLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        FriendActionListener friendActionListener = this.adapter.listener;
        if (friendActionListener != null) {
            friendActionListener.onItemLongClick(this.message, view);
        }
        // The long press is reported as unconsumed, so regular click handling on the bubble is not
        // suppressed.
        return false;
    }

    public final VideoCallReceiverAdapter adapter;
    public final ChatEmptyInfo message;

    public VideoCallItemLongClickListener(VideoCallReceiverAdapter videoCallReceiverAdapter, ChatEmptyInfo chatEmptyInfo) {
        this.adapter = videoCallReceiverAdapter;
        this.message = chatEmptyInfo;
    }
}
