package app.chat.gift;

import android.content.Context;
import android.view.View;

/**
 * Action listener that opens the profile from the view's context.
 *
 */
public final class DemandGiftContextClickListener
  implements View.OnClickListener {
  public final ReceiverDemandGiftItem item;

  public DemandGiftContextClickListener(ReceiverDemandGiftItem receiverDemandGiftItem) {
    item = receiverDemandGiftItem;
  }


  /**
   * @param view the clicked view.
   */
  @Override
  public void onClick(View view) {
    Context context = view.getContext();
    // Only the view's context is used to open the profile.
    this.item.getClass();
    chat.bubble.BaseMessageBinder.openUserDetail(context);
  }
}
