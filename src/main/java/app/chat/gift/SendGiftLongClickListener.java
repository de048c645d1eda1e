package app.chat.gift;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatTranslateInfo;

/**
 * Action long click listener for message gift bubble click event.
 *
 */
public final class SendGiftLongClickListener
  implements View.OnLongClickListener {
  public final ChatTranslateInfo info;
  public final SendGiftItem item;


  public SendGiftLongClickListener(SendGiftItem sendGiftItem,
                                   ChatTranslateInfo chatTranslateInfo) {
    item = sendGiftItem;
    info = chatTranslateInfo;
  }


  @Override
  public final boolean onLongClick(View view) {
    FriendActionListener listener = this.item.listener;
    if (listener != null) {
      listener.onItemLongClick(info, view);
    }

    // Returning true consumes the long click, so the gift's click does not also run.
    return true;
  }
}
