/*
 * Failure path of ReceiverPictureAdapter's cache lookup. The error is ignored and the picture is
 * loaded from the item's own imageUrl, so the row still gets its listeners and image.
 */
package app.chat.item;

import app.chat2.ChatCountResponse;
import viewholder.ChatViewHolder;
import io.reactivex.functions.Consumer;

public final class PictureFailureConsumer implements Consumer<Throwable> {
    public final ReceiverPictureAdapter binder;
    public final ChatCountResponse item;
    public final boolean locked;
    public final ChatViewHolder holder;

    public PictureFailureConsumer(ChatCountResponse message, ReceiverPictureAdapter binder, ChatViewHolder holder, boolean locked) {
        this.binder = binder;
        this.holder = holder;
        this.item = message;
        this.locked = locked;
    }

    @Override
    public final void accept(Throwable throwable) {
        ReceiverPictureAdapter binder = this.binder;
        binder.getClass();
        // loadPicture itself drops the call if the holder was rebound to another item in the
        // meantime.
        binder.loadPicture(this.item, this.holder, this.item.imageUrl, this.locked);
    }
}
