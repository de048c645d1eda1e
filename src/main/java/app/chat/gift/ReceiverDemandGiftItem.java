package app.chat.gift;

import android.text.TextUtils;

import viewholder.ChatViewHolder;
import app.chat.util.ChatUtils;
import app.chat2.ChatTranslateResult;
import app.databinding.MessageItemBinding2;
import gift.GiftPropConverter;

import chat.bubble.BaseMessageBinder;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import java.util.ArrayList;

/**
 * Binds a received demand-gift message row. It first fills the item's price, title and gift from
 * the matching prop, then attaches click, avatar and long-click listeners and sets up the bubble
 * and avatar layout. Clicks and long clicks go through this package's listener classes to the
 * binder's FriendActionListener, while the avatar opens the user profile.
 */
public final class ReceiverDemandGiftItem
  extends BaseMessageBinder<ChatTranslateResult, MessageItemBinding2> {

  public ReceiverDemandGiftItem(MiAbsMessageFragment fragment) {
    super(fragment);
  }

  @Override
  public final void convert(
    ChatViewHolder<MessageItemBinding2> viewHolder, ChatTranslateResult item) {
    super.convert(viewHolder, item);

    // Linear scan of all props, where the first prop whose id equals item.giftId fills the item in
    // place. TextUtils.equals treats two nulls as equal, and if nothing matches the item keeps its
    // existing price, title and gift.
    for (VCProto.VPBProp prop : (ArrayList<VCProto.VPBProp>) ChatUtils.getAllProps()) {
      if (TextUtils.equals(item.giftId, prop.id)) {
        item.giftPrice = prop.gemsPrice;
        item.title = prop.title;
        item.gift = GiftPropConverter.convert(prop);
        break;
      }
    }
    final MessageItemBinding2 messageItemBinding2 = viewHolder.binding;
    messageItemBinding2.setTranslateResult(item);
    messageItemBinding2.clContainer.setOnClickListener(new DemandGiftClickListener(this, item));
    messageItemBinding2.ivCover.setOnClickListener(new DemandGiftContextClickListener(this));
    DemandGiftLongClickListener longClickListener = new DemandGiftLongClickListener(this, item);
    messageItemBinding2.clContainer.setOnLongClickListener(longClickListener);
    BaseMessageBinder.setupBubble(messageItemBinding2.clContainer, item, false);
    bindAvatarRow(viewHolder,
      messageItemBinding2.flFrame,
      messageItemBinding2.spacer,
      messageItemBinding2.ivCover, item);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.chat_item_receiver_demand_gift;
  }

  @Override
  public final int getViewType() {
    return 0;
  }
}
