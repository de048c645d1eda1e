package chat.holder;

import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat2.ChatFlagInfo;
import app.databinding.ChatItemBinding3;

import viewholder.ChatViewHolder;

import chat.bubble.BaseMessageBinder;

/**
 * Binds chat rows of item type 38 using the receiver-manager layout.
 */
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
        binding.contentView.setOnClickListener(null);
        // A new listener per bind captures the current item, so a recycled row never reports a
        // stale message.
        binding.messageLayout.setOnLongClickListener(new MessageLongClickListener(this, item));
        BaseMessageBinder.resetContentView(binding.contentView);
        binding.statusView.setVisibility(View.GONE);

        binding.progressView.setVisibility(View.GONE);

        // A flag holding the literal text "null" in any letter case counts as absent, like an
        // empty one.
        if (!TextUtils.isEmpty(item.flag) && !"null".equals(item.flag.toLowerCase())) {
            binding.flagView.setVisibility(View.VISIBLE);
        } else {
            binding.flagView.setVisibility(View.GONE);

        }
        BaseMessageBinder.bindMessageState(binding.messageLayout, item, false);

        bindCommonViews(holder, binding.avatarView, binding.timeView, binding.contentView, item);

    }
}
