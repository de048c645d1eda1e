/*
 * Binds a received ask-for-gift picture message into a list row. bind shows a placeholder, records
 * which item the holder now shows, and starts an async cache lookup of the image. The lookup
 * reports to ReceiverPictureBinder on success or to ReceiverPictureFailureHandler on failure. Both
 * check boundItems before touching the row, then call bindListeners and load the picture. Picture
 * clicks and long presses go to the shared listener, and the avatar opens a user detail page.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.utility.UIHelper;

import executor.ApiExecutor;
import app.chat.image.FriendActionListener;
import app.chat.message.ChatManager;
import app.chat2.ChatStatusInfo;
import app.databinding.MultiImageBinding;
import viewholder.ChatViewHolder;
import chat.bubble.BaseMessageBinder;

/**
 * @fun Received ask-for-gift picture message
 */
public final class AskForGiftPicAdapter extends BaseMessageBinder<ChatStatusInfo, MultiImageBinding> {
    /**
     * Holds the latest item bound to each holder, and the async callbacks compare against it to
     * detect a reused row. Weak keys let a discarded holder drop out without being removed by
     * hand.
     */
    public final Map<ChatViewHolder, ChatStatusInfo> boundItems = new WeakHashMap<ChatViewHolder, ChatStatusInfo>();
    public AskForGiftPicAdapter(MiAbsMessageFragment fragmentRef) {
        super(fragmentRef);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_askfor_gift_pic;
    }

    @Override
    public final int getBindingVariable() {
        return 0;
    }

    @Override
    public final void bind(ChatViewHolder<MultiImageBinding> holder, final ChatStatusInfo item) {
        item.updateGroupPosition();
        // locked is the inverse of item.reply. The same value goes to the binding and into both
        // lookup callbacks.
        final boolean locked = !item.reply;
        holder.binding.setMultiSelect(locked);
        super.bind(holder, item);
        MultiImageBinding binding = (MultiImageBinding) holder.binding;

        BaseMessageBinder.resetAvatar(binding.avatarView);
        // The placeholder is chosen by item.position and shows until the async load finishes, so a
        // reused row does not keep the previous picture.
        binding.pictureView.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(item.position));

        // This is recorded before the lookup starts. A callback that arrives after the holder was
        // rebound to another item then finds a different entry and does nothing.
        boundItems.put(holder, item);
        Context context = holder.itemView.getContext();
        // No lookup starts when the context is not this activity type or the activity is not
        // valid. The row then keeps the placeholder, and this pass sets no listeners.
        if (context instanceof MiVideoChatActivity) {
            MiVideoChatActivity activity = (MiVideoChatActivity) context;
            // Active instance?
            if (UIHelper.isValidActivity(activity)) {
                // Success and failure both end by binding listeners and loading the picture, so
                // the row becomes clickable either way.
                ApiExecutor.execute(
                        ChatManager.getInstance().getFileDownloader().createCacheSource(item.imageUrl), activity.bindUntilDestroy(),
                        new ReceiverPictureBinder(this, holder, item, locked),
                        new ReceiverPictureFailureHandler(this, holder, item, locked)
                );
            }
        }
        // The avatar row is laid out on every bind, whatever the lookup does.
        this.bindAvatarRow(holder, binding.flContainer, binding.spacer, binding.avatarView, item);
    }

    /**
     * This is called from the async callbacks, not from bind, so taps only work once the lookup
     * has answered. Each call replaces the previous listeners on the same views.
     */
    public final void bindListeners(final ChatViewHolder<MultiImageBinding> holder, final ChatStatusInfo item) {
        ((MultiImageBinding) holder.binding).pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseMessageBinder adapter = AskForGiftPicAdapter.this;
                if (adapter.listener != null) {
                    RecyclerView.ViewHolder viewHolder = holder;
                    // The holder is stored as the row's tag so the receiver of onItemClick can get
                    // the holder back from the view.
                    viewHolder.itemView.setTag(viewHolder);
                    adapter.listener.onItemClick(item, viewHolder.itemView);
                }
            }
        });

        ((MultiImageBinding) holder.binding).avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on a detached view with no context does nothing.
                if (view != null && view.getContext() != null) {
                    Context context = view.getContext();
                    AskForGiftPicAdapter.this.getClass();
                    BaseMessageBinder.openUserDetail(context);
                }
            }
        });

        ((MultiImageBinding) holder.binding).pictureView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                // The listener is read at press time. With no listener the press is still
                // consumed.
                FriendActionListener listener = AskForGiftPicAdapter.this.listener;
                if (listener != null) {
                    listener.onItemLongClick(item, view);
                }
                // Returning true consumes the long press, so the picture's click does not also run.
                return true;
            }
        });
    }
}
