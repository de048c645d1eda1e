/*
 * Forwards a click on a received gift view to the owning ReceiverGiftItem's FriendActionListener,
 * along with the translate info captured when the row was bound.
 */
package app.chat.gift;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatTranslateInfo;

/**
 * Action listener for item click event.
 *
 */
public final class ChatItemClickListener implements View.OnClickListener {
  public final ChatTranslateInfo info;
  public final ReceiverGiftItem receiverGiftItem;


  public ChatItemClickListener(ReceiverGiftItem receiverGiftItem,
                               ChatTranslateInfo chatTranslateInfo) {
    this.receiverGiftItem = receiverGiftItem;
    info = chatTranslateInfo;
  }


  @Override
  public void onClick(View view) {
    // The listener is read from the binder at click time, so when it is null the click is simply
    // dropped.
    FriendActionListener listener = this.receiverGiftItem.listener;
    if (listener != null) {
      listener.onItemClick(info, view);
    }
  }
}
