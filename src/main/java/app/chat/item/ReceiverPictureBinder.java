/*
 * Success consumer for AskForGiftPicAdapter's cache lookup. If the holder still shows this item,
 * it saves the returned local path on the item, installs listeners through bindListeners, and
 * loads the picture. A stale holder is left alone.
 */
package app.chat.item;

import android.view.View;

import app.chat2.ChatStatusInfo;
import app.databinding.MultiImageBinding;
import viewholder.ChatViewHolder;
import io.reactivex.functions.Consumer;

import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * @fun 查询成功: 记录结果, 绑定监听并加载图片
 */
public final class ReceiverPictureBinder implements Consumer<String> {
    public final AskForGiftPicAdapter binder;
    public final ChatViewHolder<MultiImageBinding> holder;
    public final boolean locked;
    public final ChatStatusInfo item;

    public ReceiverPictureBinder(AskForGiftPicAdapter adapter, ChatViewHolder<MultiImageBinding> holder, ChatStatusInfo item, boolean locked) {
        this.binder = adapter;
        this.holder = holder;
        this.item = item;
        this.locked = locked;
    }

    @Override
    public final void accept(String localUrl) {
        AskForGiftPicAdapter adapter = this.binder;
        adapter.getClass();
        ChatViewHolder<MultiImageBinding> holder = this.holder;
        // The callback may run after the view is gone or reused. A view with no context, or a
        // holder now showing another item, is skipped.
        View view = ((MultiImageBinding) holder.binding).pictureView;
        // boundItems holds the last item bound to this holder. Identity with this.item means the
        // holder has not been rebound since the lookup started.
        if (view != null && view.getContext() != null && adapter.boundItems.get(holder) == this.item) {
            ChatStatusInfo info = this.item;
            // The path is only stored when the check passes, unlike in ReceiverPictureAdapter's
            // success consumer.
            info.resourcesPath = localUrl;
            adapter.bindListeners(holder, info);

            // locked was computed as !item.reply, so the flag passed here equals item.reply. For
            // example, a replied message gives locked false and passes true.
            ImageBindingAdapter.receiverPicture(((MultiImageBinding) holder.binding).pictureView, info.imageUrl, !this.locked, info.position);
        }
    }
}
