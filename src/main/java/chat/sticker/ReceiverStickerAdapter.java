/*
 * Binds a received sticker message to its row layout: the base binder runs first, then a tap on
 * the avatar goes to the adapter's openUserDetail and a long press on the sticker image goes to
 * the adapter's listener along with this item.
 */
package chat.sticker;

import androidx.annotation.NonNull;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat2.ChatSendInfo;

import app.databinding.AvatarBaseBinding;

import chat.bubble.BaseMessageBinder;

import viewholder.ChatViewHolder;

/**
 * 接收者贴纸消息 Adapter
 */
public final class ReceiverStickerAdapter extends BaseMessageBinder<ChatSendInfo, AvatarBaseBinding> {

    public ReceiverStickerAdapter(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_sticker;
    }

    @Override
    public int getItemType() {
        // 38 is the layout's message variable, which the base binder hands the item to.
        return 38;
    }

    @Override
    public void bind(@NonNull ChatViewHolder<AvatarBaseBinding> holder, ChatSendInfo item) {
        super.bind(holder, item);
        AvatarBaseBinding binding = holder.binding;
        binding.avatarImage.setOnClickListener(new ReceiverStickerClickListener(this));
        binding.imageView.setOnLongClickListener(new ReceiverStickerLongClickListener(this, item));

        resetAvatar(binding.avatarImage);

        // Runs before bindAvatarRow, so the avatar row is laid out from the item after its group
        // position has been updated.
        item.updateGroupPosition();
        bindAvatarRow(holder,
                binding.frameLayout,
                binding.space,
                binding.avatarImage,
                item);
    }
}
