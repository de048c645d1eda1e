package app.chat.gift;

import android.view.View;

import app.chat.image.FriendActionListener;
import app.chat2.ChatTranslateInfo;

/**
 * Action long click listener for message item click event.
 *
 */
public final class ReceiverGiftLongClickListener
  implements View.OnLongClickListener {
  public final ChatTranslateInfo info;
  public final ReceiverGiftItem item;


  public ReceiverGiftLongClickListener(ReceiverGiftItem itemChatGiftBinder,
                                       ChatTranslateInfo chatTranslateInfo) {
    item = itemChatGiftBinder;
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
