/*
 * Binds one kind of chat message row: it hides the title and divider, and shows the extended area
 * only when the message carries real action text. It routes long presses to the delegate's
 * FriendActionListener through MessageLongClickListener, and leaves bubble and avatar layout to
 * the BaseMessageBinder helpers.
 */
package chat.holder;

import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat2.ChatFlagInfo;
import app.databinding.ChatItemBinding3;

import viewholder.ChatViewHolder;

import chat.bubble.BaseMessageBinder;

public final class ReceiverManagerDelegate extends BaseMessageBinder<ChatFlagInfo, ChatItemBinding3> {

    public ReceiverManagerDelegate(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_manager;
    }

    @Override
    public int getItemType() {
        return 38;
    }

    @Override
    public void bind(ChatViewHolder<ChatItemBinding3> holder, ChatFlagInfo item) {
        super.bind(holder, item);
        ChatItemBinding3 binding = holder.binding;
        // Rows are recycled, so any click listener left from an earlier item is cleared, and a
        // long-press listener for this item replaces the old one.
        binding.container.setOnClickListener(null);
        binding.container.setOnLongClickListener(new MessageLongClickListener(this, item));
        BaseMessageBinder.resetAvatar(binding.avatar);
        binding.divider.setVisibility(View.GONE);

        binding.title.setVisibility(View.GONE);

        // Action text such as "null" or "NULL" counts as absent, so only other non-empty text
        // shows the extended layout.
        if (!TextUtils.isEmpty(item.textAction) && !"null".equals(item.textAction.toLowerCase())) {
            binding.extendedLayout.setVisibility(View.VISIBLE);
        } else {
            binding.extendedLayout.setVisibility(View.GONE);

        }
        BaseMessageBinder.setupBubble(binding.container, item, false);

        bindAvatarRow(holder, binding.contentLayout, binding.spacer, binding.avatar, item);

    }
}
