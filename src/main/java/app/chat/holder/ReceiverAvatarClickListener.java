/*
 * Avatar click handler for received-video rows. It takes the context from the clicked view and
 * passes only that context to BaseMessageBinder.openUserDetail, so no item data is used.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;

import chat.bubble.BaseMessageBinder;

public final class ReceiverAvatarClickListener implements View.OnClickListener {

    public final ReceiverVideoHolder holder;

    public ReceiverAvatarClickListener(ReceiverVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        this.holder.getClass();
        BaseMessageBinder.openUserDetail(context);
    }

}
