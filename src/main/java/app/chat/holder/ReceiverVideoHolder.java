/*
 * Binds received-video chat rows and loads their picture in the background. bind shows a
 * placeholder at once, then asks the file downloader for a cache source for the thumbnail url and
 * runs it through ApiExecutor. On success the local path is shown; on failure the remote url is
 * shown. Before either, boundItems is checked so that a result for a row already rebound to
 * another item is dropped. The click, avatar and long-click listeners are attached only by those
 * callbacks, through bindListeners.
 */
package app.chat.holder;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.databinding.AvatarBinding5;

import app.chat2.ChatLevelInfo;

import viewholder.ChatViewHolder;

import chat.bubble.BaseMessageBinder;

import executor.ApiExecutor;

import app.chat.message.ChatManager;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.WeakHashMap;

public final class ReceiverVideoHolder extends BaseMessageBinder<ChatLevelInfo, AvatarBinding5> {

    /**
     * Maps each row holder to the item it was last bound to, so late callbacks can tell whether
     * the row still shows that item. Weak keys let holders that are no longer referenced drop out
     * of the map.
     */
    private final Map<ChatViewHolder<AvatarBinding5>, ChatLevelInfo> boundItems =
        new WeakHashMap<ChatViewHolder<AvatarBinding5>, ChatLevelInfo>();

    public ReceiverVideoHolder(MiAbsMessageFragment listener) {
        super(listener);
    }

    @Override public final int getItemType() {
        return 0;
    }

    @Override public final int getLayoutId() {
        return R.layout.chat_item_receiver_video;
    }

    @Override
    public final void bind(ChatViewHolder<AvatarBinding5> holder, final ChatLevelInfo item) {
        // needPay is passed both as the binding's online flag and as the isSender argument of
        // receiverPicture.
        final boolean isSender = item.needPay;
        holder.binding.setOnline(isSender);
        super.bind(holder, item);
        AvatarBinding5 binding = holder.binding;
        // Recorded before the async load starts, so a rebind that happens while the load is
        // running replaces this entry and makes the old callbacks fail the identity check.
        boundItems.put(holder, item);
        resetAvatar(binding.avatar);
        binding.picture.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(item.position));
        // The cast requires the row's context to be a MiVideoChatActivity; any other context
        // throws ClassCastException here.
        MiVideoChatActivity activity = (MiVideoChatActivity) holder.itemView.getContext();
        // Resolve the local path of the picture; on failure fall back to the remote url
        ApiExecutor.execute(ChatManager.getInstance().getFileDownloader().createCacheSource(item.thumbnailUrl),
            activity.bindUntilDestroy(),
            new Consumer<String>() {
                @Override public void accept(String path) throws Exception {
                    // The callback can arrive after the view is gone or reused; a reused row, null
                    // picture or context skips both listeners and image.
                    if (boundItems.get(holder) == item && binding.picture != null && binding.picture.getContext() != null) {
                        // The resolved local path is kept on the item; the failure branch leaves
                        // resourcesPath unchanged.
                        item.resourcesPath = path;
                        bindListeners(ReceiverVideoHolder.this, holder, item);
                        ImageBindingAdapter.receiverPicture(binding.picture, path, isSender, item.position);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override public void accept(Throwable e) throws Exception {
                    if (boundItems.get(holder) == item && binding.picture != null && binding.picture.getContext() != null) {
                        bindListeners(ReceiverVideoHolder.this, holder, item);
                        // Falls back to the remote thumbnailUrl with the same flag and position as
                        // the success branch.
                        ImageBindingAdapter.receiverPicture(binding.picture, item.thumbnailUrl, isSender, item.position);
                    }
                }
            });
    }

    /**
     * Static helper shared by both callbacks; each call replaces the picture's click and
     * long-click listeners and the avatar's click listener with new instances.
     */
    public static void bindListeners(ReceiverVideoHolder receiver, ChatViewHolder<AvatarBinding5> holder, ChatLevelInfo item) {
        receiver.getClass();
        holder.binding.picture.setOnClickListener(new ReceiverItemClickListener(receiver, holder, item));
        AvatarBinding5 binding = holder.binding;
        binding.avatar.setOnClickListener(new ReceiverAvatarClickListener(receiver));
        binding.picture.setOnLongClickListener(new ItemLongClickForwarder(receiver, item));
    }

}
