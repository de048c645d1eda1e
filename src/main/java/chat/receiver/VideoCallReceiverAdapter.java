/*
 * Binds a received missed video-call row. Every bind sets the fixed missed-calls label and
 * attaches new avatar, tap and long-press listeners for the current message. It then sets up the
 * bubble and arranges the avatar row.
 */
package chat.receiver;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import chat.bubble.BaseMessageBinder;

import app.databinding.ChatItemBinding2;

import app.chat2.ChatEmptyInfo;

import viewholder.ChatViewHolder;

public final class VideoCallReceiverAdapter extends BaseMessageBinder<ChatEmptyInfo, ChatItemBinding2> {
    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_video_call;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    public VideoCallReceiverAdapter(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder<ChatItemBinding2> chatViewHolder, ChatEmptyInfo chatEmptyInfo) {
        super.onBindViewHolder(chatViewHolder, chatEmptyInfo);
        ChatItemBinding2 chatItemBinding2 = chatViewHolder.binding;
        // The label comes from resources and does not depend on any field of the message.
        chatItemBinding2.mMessageText.setText(chatViewHolder.itemView.getContext().getResources().getString(R.string.missed_calls));
        // All three listeners are recreated on each bind, so a recycled holder never keeps the
        // previous message.
        chatItemBinding2.mAvatar.setOnClickListener(new ReceiverAvatarClickListener(this));
        chatItemBinding2.mBubble.setOnClickListener(new VideoCallItemClickListener(this, chatEmptyInfo));
        chatItemBinding2.mBubble.setOnLongClickListener(new VideoCallItemLongClickListener(this, chatEmptyInfo));
        BaseMessageBinder.setupBubble(chatItemBinding2.mBubble, chatEmptyInfo, false);
        bindAvatarRow(chatViewHolder, chatItemBinding2.mContent, chatItemBinding2.mSpacer, chatItemBinding2.mAvatar, chatEmptyInfo);
    }
}
