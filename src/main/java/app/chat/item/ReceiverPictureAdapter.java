/*
 * Binds a received friend picture into a list row. bind shows a placeholder, records the holder's
 * current item, and starts an async cache lookup of the image. Both the success and failure
 * consumers of that lookup call loadPicture. loadPicture checks that the holder still shows the
 * same item, then installs the click, avatar and long-press listeners and loads the image with the
 * lock flag taken from needPay.
 */
package app.chat.item;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import executor.ApiExecutor;
import app.chat.message.ChatManager;
import app.chat2.ChatCountResponse;
import app.databinding.PictureBaseBinding;
import viewholder.ChatViewHolder;
import chat.bubble.BaseMessageBinder;

/**
 * @fun 好友图片
 */
public final class ReceiverPictureAdapter extends BaseMessageBinder<ChatCountResponse, PictureBaseBinding> {
    /**
     * Holds the latest item per holder, which loadPicture compares by identity. Weak keys let
     * discarded holders drop out.
     */
    private final Map<ChatViewHolder, ChatCountResponse> boundItems = new WeakHashMap<ChatViewHolder, ChatCountResponse>();
    public ReceiverPictureAdapter(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_picture;
    }

    @Override
    public final int getBindingVariable() {
        return 0;
    }

    @Override
    public final void bind(ChatViewHolder<PictureBaseBinding> holder, ChatCountResponse message) {
        message.updateGroupPosition();
        // Paid messages are shown as locked. The flag goes to the binding and reaches loadPicture
        // through both consumers.
        boolean locked = message.needPay;
        holder.binding.setReceiver(locked);
        super.bind(holder, message);
        PictureBaseBinding binding = (PictureBaseBinding) holder.binding;

        BaseMessageBinder.resetAvatar(binding.avatar);
        binding.pictureView.setImageResource(
                ImageBindingAdapter.getReceiverPicturePlaceHolder(message.position));

        // Precondition: the row's context must be a MiVideoChatActivity, otherwise this cast
        // throws ClassCastException.
        MiVideoChatActivity activity = (MiVideoChatActivity) holder.itemView.getContext();
        // This is written before the lookup starts, so any callback sees the newest item for this
        // holder.
        boundItems.put(holder, message);
        ApiExecutor.execute(
                ChatManager.getInstance().getFileDownloader().createCacheSource(message.imageUrl), activity.bindUntilDestroy(),
                new PictureSuccessConsumer(message, this, holder, locked),
                new PictureFailureConsumer(message, this, holder, locked)
        );

        this.bindAvatarRow(holder, binding.frameLayout, binding.spacer, binding.avatar, message);
    }

    /**
     * Listeners are only installed here, after the lookup answers, so until then the row ignores
     * taps. The identity check means only the same message object counts as a match.
     */
    public final void loadPicture(ChatCountResponse item, ChatViewHolder holder, String url, boolean locked) {
        View view = ((PictureBaseBinding) holder.binding).pictureView;
        // Skipped when the view is missing or has no context, or the holder now shows another
        // item, since the holder may be stale by callback time.
        if (view != null && view.getContext() != null && boundItems.get(holder) == item) {
            PictureBaseBinding binding = (PictureBaseBinding) holder.binding;
            binding.pictureView.setOnClickListener(new PictureClickListener(this, holder, item));
            // 查看Profile
            binding.avatar.setOnClickListener(new ReceiverProfileClickListener(this));
            // long click action
            ReceiverLongClickListener listener = new ReceiverLongClickListener(this, item);
            binding.pictureView.setOnLongClickListener(listener);

            // Both consumers pass item.imageUrl as url, so this loads the remote address with the
            // lock flag and position.
            ImageBindingAdapter.receiverPicture(binding.pictureView, url, locked, item.position);
        }
    }
}
