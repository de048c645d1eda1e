/*
 * Handles taps on the avatar of a received video-call row by opening the user detail screen
 * through BaseMessageBinder, using the Context of the tapped view.
 */
package chat.receiver;

import android.content.Context;
import android.view.View;

import chat.bubble.BaseMessageBinder;

public final class ReceiverAvatarClickListener implements View.OnClickListener {
    public final VideoCallReceiverAdapter adapter;

    public ReceiverAvatarClickListener(VideoCallReceiverAdapter videoCallReceiverAdapter) {
        this.adapter = videoCallReceiverAdapter;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        BaseMessageBinder.openUserDetail(context);
    }
}
