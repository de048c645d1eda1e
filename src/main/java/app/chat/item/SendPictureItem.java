/*
 * Binds outgoing picture messages into the chat_item_send_picture layout. After the base binder's
 * work, it refreshes the send-state view and attaches tap and long-press handlers to the image.
 */
package app.chat.item;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import viewholder.ChatViewHolder;
import app.chat2.ChatCountResponse;
import app.databinding.ChatMessageBinding;
import chat.bubble.BaseMessageBinder;

public final class SendPictureItem
        extends BaseMessageBinder<ChatCountResponse, ChatMessageBinding> {

    public SendPictureItem(MiAbsMessageFragment messageFragment) {
        super(messageFragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_picture;
    }

    @Override
    public final int getItemType() {
        // 38 is the layout's chat-count variable, which the base binder hands the item to.
        return 38;
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder<ChatMessageBinding> holder, ChatCountResponse message) {
        super.onBindViewHolder(holder, message);

        ChatMessageBinding binding = holder.binding;
        // Passes the binder's inherited listener, the same one ChatItemClickListener reads on tap.
        binding.sendState.updateMessageState(message, listener);
        // New handlers are made on each bind so that a recycled row holds the message and holder
        // it is showing now.
        binding.imageView.setOnClickListener(new ChatItemClickListener(this, message, holder));
        binding.imageView.setOnLongClickListener(new MessageLongClickListener(this, message));
    }
}
