/*
 * Opens the user detail page from the clicked view's context when the avatar is tapped; the stored
 * adapter is not used.
 */
package chat.videocall;

import android.content.Context;
import android.view.View;

import chat.bubble.BaseMessageBinder;

public final class ContextClickListener implements View.OnClickListener {
    public final ReceiverVideoCallItem adapter;

    public ContextClickListener(ReceiverVideoCallItem adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = view.getContext();
        BaseMessageBinder.openUserDetail(context);
    }
}
