/*
 * Binds a gift message sent by the current user. It fills the translate info, updates the
 * send-state view, attaches click and long-click listeners to the bubble, styles the bubble as
 * outgoing and applies message padding.
 */
package app.chat.gift;

import viewholder.ChatViewHolder;
import app.chat.util.ChatUtils;
import app.chat2.ChatTranslateInfo;
import app.databinding.SendStateBinding;

import chat.bubble.BaseMessageBinder;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

/**
 * Binds gift messages sent by the current user.
 *
 */
public final class SendGiftItem extends
  BaseMessageBinder<ChatTranslateInfo, SendStateBinding> {

  public SendGiftItem(MiAbsMessageFragment fragment) {
    super(fragment);
  }

  @Override
  public final void convert(
    ChatViewHolder<SendStateBinding> viewHolder,
    ChatTranslateInfo item) {
    super.convert(viewHolder, item);

    ChatTranslateInfo info = ChatUtils.fillTranslateInfo(item);
    SendStateBinding sendGiftBinding = viewHolder.binding;
    sendGiftBinding.setChatTranslateInfo(info);
    // The send-state view receives the raw item and this binder's listener rather than the filled
    // info.
    sendGiftBinding.sendStateView.updateMessageState(item, this.listener);
    sendGiftBinding.ignoreChange.setOnClickListener(new SendGiftClickListener(this, item));
    sendGiftBinding.ignoreChange.setOnLongClickListener(new SendGiftLongClickListener(this, info));
    // Passing true styles the bubble as sent, the counterpart of the false used by the receiver
    // binders.
    BaseMessageBinder.setupBubble(sendGiftBinding.ignoreChange, item, true);
    setMessagePadding(viewHolder, sendGiftBinding.flChange, item);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.chat_item_send_gift;
  }

  @Override
  public final int getViewType() {
    return 0;
  }
}
