/*
 * Binds a received gift message row. The item is expanded by ChatUtils.fillTranslateInfo and bound
 * to the layout, and the gift view gets click and long-click listeners that report to the binder's
 * FriendActionListener. The avatar opens the user profile.
 */
package app.chat.gift;

import viewholder.ChatViewHolder;
import app.chat.util.ChatUtils;
import app.chat2.ChatTranslateInfo;
import app.databinding.GiftItemBaseBinding;

import chat.bubble.BaseMessageBinder;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

/**
 * Binds received gift messages.
 *
 */
public final class ReceiverGiftItem
  extends BaseMessageBinder<ChatTranslateInfo, GiftItemBaseBinding> {

  public ReceiverGiftItem(MiAbsMessageFragment fragment) {
    super(fragment);
  }

  @Override
  public final void convert(ChatViewHolder<GiftItemBaseBinding> viewHolder,
                            ChatTranslateInfo item) {
    super.convert(viewHolder, item);

    // The filled info feeds the data binding and both gift listeners, whereas setupBubble and
    // bindAvatarRow below receive the original item.
    ChatTranslateInfo info = ChatUtils.fillTranslateInfo(item);
    GiftItemBaseBinding messageListItemBinding = viewHolder.binding;
    messageListItemBinding.setTranslateInfo(info);
    messageListItemBinding.giftView.setOnClickListener(new ChatItemClickListener(this, info));
    messageListItemBinding.avatarImage.setOnClickListener(new FragmentClickListener(this));
    ReceiverGiftLongClickListener longClickListener = new ReceiverGiftLongClickListener(this, info);
    messageListItemBinding.giftView.setOnLongClickListener(longClickListener);
    // Passing false styles this bubble as received; SendGiftItem passes true.
    BaseMessageBinder.setupBubble(messageListItemBinding.giftView, item, false);
    bindAvatarRow(viewHolder,
      messageListItemBinding.frameLayout,
      messageListItemBinding.space,
      messageListItemBinding.avatarImage, item);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.chat_item_receiver_gift;
  }

  @Override
  public final int getViewType() {
    return 0;
  }
}
