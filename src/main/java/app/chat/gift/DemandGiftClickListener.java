/*
 * Forwards a click on a demand-gift container to the owning ReceiverDemandGiftItem's
 * FriendActionListener, together with the ChatTranslateResult bound to that row.
 */
package app.chat.gift;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatTranslateResult;

/**
 * Action listener for gift click event.
 *
 */
public final class DemandGiftClickListener implements View.OnClickListener {
  public final ChatTranslateResult info;
  public final ReceiverDemandGiftItem item;


  public DemandGiftClickListener(ReceiverDemandGiftItem receiverDemandGiftItem,
                                 ChatTranslateResult chatTranslateResult) {
    item = receiverDemandGiftItem;
    info = chatTranslateResult;
  }


  @Override
  public void onClick(View view) {
    // Read at click time rather than at construction, so later changes to the binder's listener
    // take effect; when it is null the click does nothing.
    FriendActionListener listener = this.item.listener;
    if (listener != null) {
      listener.onItemClick(info, view);
    }
  }
}
