/*
 * Avatar click handler, attached by ReceiverPictureAdapter.loadPicture, that opens the user detail
 * page in the clicked view's context.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import chat.bubble.BaseMessageBinder;

public final class ReceiverProfileClickListener implements View.OnClickListener {
    public final ReceiverPictureAdapter binder;

    public ReceiverProfileClickListener(ReceiverPictureAdapter binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        this.binder.getClass();
        BaseMessageBinder.openUserDetail(context);
    }
}
