/*
 * Binds a sent sticker message to its row layout: after the base binding, the send-state view is
 * updated from the item and the adapter's listener, and a long press on the status icon is
 * forwarded to that listener with this item.
 */
package chat.sticker;

import androidx.annotation.NonNull;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat2.ChatSendInfo;

import app.databinding.SendStateBinding3;

import chat.bubble.BaseMessageBinder;

import viewholder.ChatViewHolder;

/**
 * 发送贴纸消息 Adapter
 */
public final class SendStickerAdapter extends BaseMessageBinder<ChatSendInfo, SendStateBinding3> {

    public SendStickerAdapter(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_send_sticker;
    }

    @Override
    public int getItemType() {
        // 38 is the layout's message variable, which the base binder hands the item to.
        return 38;
    }

    @Override
    public void bind(@NonNull ChatViewHolder<SendStateBinding3> holder, ChatSendInfo item) {
        super.bind(holder, item);
        SendStateBinding3 binding = holder.binding;
        // Refreshed on every bind, so the state shown follows the item now bound to this holder.
        binding.sendStateView.updateMessageState(item, listener);
        holder.binding.statusIcon.setOnLongClickListener(
                new SendStickerLongClickListener(this, item));
    }
}
