/*
 * Binds item type 38 rows to the chat_item_rec_viloate layout. It runs the base binder's binding
 * first, then adds a long-press listener on the top layout, an avatar reset, black name text,
 * bubble setup without the flag, and the avatar row.
 */
package chat.message;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import viewholder.ChatViewHolder;

import chat.bubble.BaseMessageBinder;

import app.databinding.UserCardBinding3;

import app.chat2.ChatNameInfo;

public final class ViolationMessageProvider extends BaseMessageBinder<ChatNameInfo, UserCardBinding3> {
    public ViolationMessageProvider(MiAbsMessageFragment messageFragment) {
        super(messageFragment);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_rec_viloate;
    }

    @Override
    public final int getItemType() {
        // The binder reports this fixed type value to say which rows it handles.
        return 38;
    }

    @Override
    public final void bindViewHolder(ChatViewHolder<UserCardBinding3> holder, ChatNameInfo msg) {
        super.bindViewHolder(holder, msg);
        UserCardBinding3 binding = holder.binding;
        // A new listener is made on each bind so that a reused row reports the message it
        // currently shows.
        binding.mTopLayout.setOnLongClickListener(new MessageLongClickListener(this, msg));
        resetAvatar(binding.mAvatar);
        // -16777216 is 0xFF000000, which is opaque black.
        binding.mNameView.setTextColor(-16777216);
        setupBubble(binding.mTopLayout, msg, false);
        bindAvatarRow(holder, binding.mBottomLayout, binding.mSpacer, binding.mAvatar, msg);
    }
}
