/*
 * Forwards a tap on a missed video-call bubble to the adapter's FriendActionListener, along with
 * the message bound when this listener was created.
 */
package chat.receiver;

import android.view.View;

import app.chat2.ChatEmptyInfo;

import app.chat.image.FriendActionListener;

public final class VideoCallItemClickListener implements View.OnClickListener {
    public final VideoCallReceiverAdapter adapter;
    public final ChatEmptyInfo message;

    public VideoCallItemClickListener(VideoCallReceiverAdapter videoCallReceiverAdapter, ChatEmptyInfo chatEmptyInfo) {
        this.adapter = videoCallReceiverAdapter;
        this.message = chatEmptyInfo;
    }

    @Override
    public void onClick(View view) {
        FriendActionListener friendActionListener = this.adapter.listener;
        // The listener is read at tap time, so one set after binding still receives the tap. When
        // it is null, the tap is ignored.
        if (friendActionListener != null) {
            friendActionListener.onItemClick(this.message, view);
        }
    }
}
