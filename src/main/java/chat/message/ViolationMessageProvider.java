package chat.message;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import viewholder.ChatViewHolder;

import chat.bubble.BaseMessageBinder;

import app.databinding.ChatItemRecViloateBinding;

import app.chat2.ChatNameInfo;

public final class ViolationMessageProvider extends BaseMessageBinder<ChatNameInfo, ChatItemRecViloateBinding> {
    public ViolationMessageProvider(MiAbsMessageFragment messageFragment) {
        super(messageFragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_rec_viloate;
    }

    @Override
    public final int getItemType() {
        // Item type of this binder; bindViewHolder receives holders inflated from the layout
        // above.
        return 38;
    }

    @Override
    public final void bindViewHolder(ChatViewHolder<ChatItemRecViloateBinding> holder, ChatNameInfo msg) {
        super.bindViewHolder(holder, msg);
        ChatItemRecViloateBinding binding = holder.binding;
        // Long clicks on the bubble are forwarded to the provider's listener with this message.
        binding.bubble.setOnLongClickListener(new MessageLongClickListener(this, msg));
        bindAvatar(binding.avatar);
        // Opaque black text.
        binding.messageText.setTextColor(-16777216);
        bindBubble(binding.bubble, msg, false);
        bindActions(holder, binding.statusView, binding.timeView, binding.avatar, msg);
    }
}
