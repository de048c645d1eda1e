/*
 * Success path of ReceiverPictureAdapter's cache lookup: it stores the returned local path on the
 * item, then hands off to loadPicture.
 */
package app.chat.item;

import app.chat2.ChatCountResponse;
import viewholder.ChatViewHolder;
import io.reactivex.functions.Consumer;

/**
 * @fun 查询成功: 记录结果并加载图片
 */
public final class PictureSuccessConsumer implements Consumer<String> {
    public final ReceiverPictureAdapter binder;
    public final ChatCountResponse item;
    public final boolean locked;
    public final ChatViewHolder holder;

    public PictureSuccessConsumer(ChatCountResponse message, ReceiverPictureAdapter binder, ChatViewHolder holder, boolean locked) {
        this.binder = binder;
        this.item = message;
        this.holder = holder;
        this.locked = locked;
    }

    @Override
    public final void accept(String localUrl) {
        ReceiverPictureAdapter binder = this.binder;
        binder.getClass();
        // The path is written to the item even when loadPicture later skips a reused holder. The
        // picture is then loaded with item.imageUrl, not with this path.
        this.item.resourcesPath = localUrl;
        binder.loadPicture(this.item, this.holder, this.item.imageUrl, this.locked);
    }
}
