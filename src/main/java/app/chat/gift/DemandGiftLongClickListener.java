package app.chat.gift;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatTranslateResult;

/**
 * Action long click listener for gift view.
 *
 */
public final class DemandGiftLongClickListener implements View.OnLongClickListener {

  public final ChatTranslateResult info;
  public final ReceiverDemandGiftItem item;


  public DemandGiftLongClickListener(ReceiverDemandGiftItem receiverDemandGiftItem,
                                     ChatTranslateResult chatTranslateResult) {
    this.item = receiverDemandGiftItem;
    info = chatTranslateResult;
  }


  @Override
  public final boolean onLongClick(View view) {
    FriendActionListener listener = this.item.listener;
    if (listener != null) {
      listener.onItemLongClick(info, view);
    }

    // Returning true consumes the long click, so the container's click does not also run.
    return true;
  }
}
