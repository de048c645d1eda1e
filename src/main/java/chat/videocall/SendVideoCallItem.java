/*
 * Binds a sent video call message into a chat row. After the base binder runs, bindViewHolder
 * attaches click and long-click handlers to the list view and writes a status text chosen by
 * callState. It then applies the shared bubble setup and message padding.
 */
package chat.videocall;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DateFormats;

import app.chat2.ChatPageInfo;
import app.chat.image.FriendActionListener;
import app.databinding.FrameListBinding;

import chat.bubble.BaseMessageBinder;
import viewholder.ChatViewHolder;

public final class SendVideoCallItem extends BaseMessageBinder<ChatPageInfo, FrameListBinding> {

    public SendVideoCallItem(FriendActionListener listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_video_call;
    }

    @Override
    public final int getViewType() {
        // Returns 38 as this binder's view type, distinct from the 0 returned by
        // ReceiverVideoCallItem.
        return 38;
    }

    @Override
    public final void bindViewHolder(ChatViewHolder<FrameListBinding> holder, ChatPageInfo message) {
        super.bindViewHolder(holder, message);
        FrameListBinding binding = holder.binding;

        binding.list.setOnClickListener(new SendVideoCallClickListener(this, message));
        binding.list.setOnLongClickListener(new SendVideoCallLongClickListener(this, message));

        switch (message.callState) {
            // State 0 appends the DateFormats.formatTime duration directly to the connected
            // string; 1 shows canceled, 2 no answer and 3 call rejected, and any other value
            // leaves the text unchanged.
            case 0:
                binding.textView.setText(
                        holder.itemView.getContext().getResources().getString(R.string.connected)
                                + DateFormats.formatTime(message.duration));
                break;
            case 1:
                binding.textView.setText(
                        holder.itemView.getContext().getResources().getString(R.string.canceled));
                break;

            case 3:
                binding.textView.setText(
                        App.instance.getResources().getString(R.string.call_rejected));
                break;

            case 2:
                binding.textView.setText(
                        App.instance.getResources().getString(R.string.no_answer));
                break;

            default:
                break;
        }

        // Passes true as the last argument, where the receive-side binder passes false.
        setupBubble(binding.list, message, true);
        setMessagePadding(holder, binding.frame, message);
    }

}
