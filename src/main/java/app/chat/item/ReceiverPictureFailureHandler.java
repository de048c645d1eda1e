/*
 * Failure consumer for AskForGiftPicAdapter's cache lookup. It ignores the error and, if the
 * holder still shows this item, installs listeners and loads the picture from the item's imageUrl.
 * The row therefore works even when the cache lookup fails.
 */
package app.chat.item;

import android.view.View;

import app.chat2.ChatStatusInfo;
import app.databinding.MultiImageBinding;
import viewholder.ChatViewHolder;
import io.reactivex.functions.Consumer;

import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * @fun 查询失败时兜底: 绑定监听并加载原图片
 */
public final class ReceiverPictureFailureHandler implements Consumer<Throwable> {
    public final AskForGiftPicAdapter binder;
    public final ChatViewHolder<MultiImageBinding> holder;
    public final boolean locked;
    public final ChatStatusInfo item;

    public ReceiverPictureFailureHandler(AskForGiftPicAdapter adapter, ChatViewHolder<MultiImageBinding> holder, ChatStatusInfo item, boolean locked) {
        this.binder = adapter;
        this.holder = holder;
        this.item = item;
        this.locked = locked;
    }

    @Override
    public final void accept(Throwable throwable) {
        AskForGiftPicAdapter adapter = this.binder;
        adapter.getClass();
        ChatViewHolder<MultiImageBinding> holder = this.holder;
        View view = ((MultiImageBinding) holder.binding).pictureView;
        // This is the same staleness test as the success path. A missing view or context, or a
        // holder rebound to another item, leaves the row untouched.
        if (view != null && view.getContext() != null && adapter.boundItems.get(holder) == this.item) {
            ChatStatusInfo info = this.item;
            // resourcesPath is not set on this path.
            adapter.bindListeners(holder, info);

            // As in the success path, !locked equals item.reply.
            ImageBindingAdapter.receiverPicture(((MultiImageBinding) holder.binding).pictureView, info.imageUrl, !this.locked, info.position);
        }
    }
}
