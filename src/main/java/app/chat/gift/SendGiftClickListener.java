/*
 * Forwards a click on a sent gift bubble to the owning SendGiftItem's FriendActionListener, with
 * the translate info it was constructed with.
 */
package app.chat.gift;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatTranslateInfo;

/**
 * Action listener for gift bubble click event.
 *
 */
public final class SendGiftClickListener
  implements View.OnClickListener {
  public final ChatTranslateInfo info;
  public final SendGiftItem item;


  public SendGiftClickListener(SendGiftItem sendGiftItem, ChatTranslateInfo chatTranslateInfo) {
    item = sendGiftItem;
    info = chatTranslateInfo;
  }


  @Override
  public void onClick(View view) {
    // Fetched when the click happens, so a null listener means the click is ignored.
    FriendActionListener listener = this.item.listener;
    if (listener != null) {
      listener.onItemClick(info, view);
    }
  }
}
