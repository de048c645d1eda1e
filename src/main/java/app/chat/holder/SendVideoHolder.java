package app.chat.holder;

import androidx.activity.AppHelper;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.databinding.MessageItemBinding;

import app.chat2.ChatLevelInfo;

import account.AppSession;

import viewholder.ChatViewHolder;

import chat.bubble.BaseMessageBinder;

/**
 * Binds sent-video chat rows, all of them synchronously. After the base bind it sets the current
 * user's avatar text and updates the send state from the item and the holder's listener. It then
 * attaches click and long-click forwarders for the image and an avatar handler that opens the
 * current user's details.
 */
public final class SendVideoHolder extends BaseMessageBinder<ChatLevelInfo, MessageItemBinding> {

    public SendVideoHolder(MiAbsMessageFragment listener) {
        super(listener);
    }

    @Override
    public final int getItemType() {
        // Item type 37 tells this binder apart from others; the receiver binder uses 0.
        return 37;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_video;
    }

    @Override
    public final void bind(ChatViewHolder<MessageItemBinding> holder, final ChatLevelInfo item) {
        super.bind(holder, item);
        MessageItemBinding binding = holder.binding;
        binding.setText(AppSession.resolveChatUserAvatar(AppHelper.currentUser()));
        // The holder's listener is handed to the send-state view together with the item.
        binding.sendState.updateMessageState(item, listener);
        binding.image.setOnClickListener(new ItemClickForwarder(this, item));
        // The sender of every row here is the current user, so the avatar handler needs no item.
        binding.avatar.setOnClickListener(new OpenUserDetailClick(this));
        SendItemLongClickListener longClickListener = new SendItemLongClickListener(this, item);
        binding.image.setOnLongClickListener(longClickListener);
    }
}
