/*
 * Binds a received video call message into a chat row. bindViewHolder lets the base binder bind
 * first and then writes a status text chosen by callState. It then attaches avatar and bubble
 * handlers built from this binder and the message, and finishes with the base class's bubble and
 * avatar-row layout helpers.
 */
package chat.videocall;

import android.graphics.Color;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.utility.DateFormats;

import app.chat2.ChatPageInfo;
import app.databinding.ChatItemBinding2;

import chat.bubble.BaseMessageBinder;
import viewholder.ChatViewHolder;

public final class ReceiverVideoCallItem extends BaseMessageBinder<ChatPageInfo, ChatItemBinding2> {

    public ReceiverVideoCallItem(MiAbsMessageFragment listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_video_call;
    }

    @Override
    public final int getViewType() {
        // Returns 0 as this binder's view type, where SendVideoCallItem returns 38.
        return 0;
    }

    @Override
    public final void bindViewHolder(ChatViewHolder<ChatItemBinding2> holder, ChatPageInfo message) {
        super.bindViewHolder(holder, message);

        ChatItemBinding2 binding = holder.binding;
        switch (message.callState) {
            case 0:
                // State 0 shows the connected string followed, with no separator, by the duration
                // formatted through DateFormats.formatTime.
                binding.mMessageText.setText(
                        holder.itemView.getContext().getResources().getString(R.string.connected)
                                + DateFormats.formatTime(message.duration));
                break;
            // States 1 and 2 show the same missed calls text.
            case 1:
                binding.mMessageText.setText(
                        holder.itemView.getContext().getResources().getString(R.string.missed_calls));
                break;

            case 2:
                binding.mMessageText.setText(
                        holder.itemView.getContext().getResources().getString(R.string.missed_calls));
                break;
            case 3:
                // Only state 3 changes the status icon and sets the text colour to black; any
                // callState outside 0 to 3 sets no text.
                binding.mStatusIcon.setImageResource(R.drawable.video_time);
                binding.mMessageText.setText(
                        App.instance.getResources().getString(R.string.call_rejected));
                binding.mMessageText.setTextColor(Color.BLACK);
                break;

            default:
                break;
        }

        // The handlers are recreated on every bind, and each captures the message of that bind.
        binding.mAvatar.setOnClickListener(new ContextClickListener(this));
        binding.mBubble.setOnClickListener(new ReceiverItemClickListener(this, message));
        binding.mBubble.setOnLongClickListener(new ReceiverVideoCallLongClickListener(this, message));
        binding.mBubble.setOnClickListener(new ReceiverContentClickListener(this, message));

        // Passes false as the last argument, where the send-side binder passes true.
        setupBubble(binding.mBubble, message, false);
        bindAvatarRow(holder, binding.mContent, binding.mSpacer, binding.mAvatar, message);
    }

}
