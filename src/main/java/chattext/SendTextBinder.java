/*
 * Binds an outgoing text chat message to its row. It sets the send state, forwards long clicks,
 * and fills in the content and translation state. It also styles the bubble, applies padding, and
 * shows a tip line driven by translation flags.
 */
package chattext;

import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat2.BaseChatMessage;
import app.databinding.MessageStatusBinding;
import chat.bubble.BaseMessageBinder;
import viewholder.ChatViewHolder;

public final class SendTextBinder extends BaseMessageBinder<BaseChatMessage, MessageStatusBinding> {
    public SendTextBinder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getViewType() {
        return 38;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_send_text;
    }

    @Override
    public void convert(ChatViewHolder<MessageStatusBinding> viewHolder, BaseChatMessage item) {
        super.convert(viewHolder, item);

        MessageStatusBinding binding = viewHolder.binding;
        binding.mSendState.updateMessageState(item, listener);
        binding.mSubContainer.setOnLongClickListener(new SendTextLongClickListener(this, item));
        binding.mContentText.setText(item.content);
        binding.mTranslationState.updateMessageState(item.translateState);
        // Empty content hides the divider and the text view together.
        binding.mDivider.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        binding.mContentText.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);

        // setupBubble gets true here, while ReceiveTextBinder passes false for incoming rows.
        BaseMessageBinder.setupBubble(binding.mSubContainer, item, true);
        setMessagePadding(viewHolder, binding.mContainer, item);

        // The tip view is reused across rows, so every path sets its visibility explicitly.
        if (item.translation == null) {
            binding.mTimeText.setVisibility(View.GONE);
        } else {
            // Flag 3 is checked before flag 2, so a translation carrying both shows only the first
            // tip; with neither flag, the tip is hidden.
            if (item.translation.hasFlag(3)) {
                binding.mTimeText.setText(App.instance.getResources().getString(R.string.porn_sen_sender_tip));
                binding.mTimeText.setVisibility(View.VISIBLE);
            } else if (item.translation.hasFlag(2)) {
                String counrtryStr = App.instance.getResources().getString(R.string.offline_sen_tip);
                binding.mTimeText.setText(counrtryStr);
                binding.mTimeText.setVisibility(View.VISIBLE);
            } else {
                binding.mTimeText.setVisibility(View.GONE);
            }
        }
    }
}
