/*
 * Opens the user detail screen through BaseMessageBinder.openUserDetail, using the context of the
 * clicked view; ReceiverGiftItem attaches it to the avatar image.
 */
package app.chat.gift;

import android.content.Context;
import android.view.View;

/**
 * Action listener for item click event.
 *
 */
public final class FragmentClickListener implements View.OnClickListener {
  public final ReceiverGiftItem receiverGiftItem;


  public FragmentClickListener(ReceiverGiftItem receiverGiftItem) {
    this.receiverGiftItem = receiverGiftItem;
  }


  @Override
  public void onClick(View view) {
    Context context = view.getContext();
    this.receiverGiftItem.getClass();
    chat.bubble.BaseMessageBinder.openUserDetail(context);
  }
}
