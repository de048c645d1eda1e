/*
 * One click listener whose type code picks among five handlers, each casting host and data to the
 * classes that branch expects. Type 0 hands a coin store item to the store view's listener, 1 runs
 * a payment option's listener and then closes the dialog, 2 deletes a message on an IO thread and
 * handles the outcome on the main thread, 3 hands a friend request card on, and any other code
 * hands a like entry on. A host or data object of the wrong class throws ClassCastException on
 * click.
 */
package ui.listener;

import android.view.View;

import androidx.activity.AppHelper;
import androidx.appcompat.app.AlertDialog;

import app.download.DownloadCompleteHandler;
import app.messages.items.CardUser;
import app.messages.items.ChatContact;
import app.messages.items.FriendEntry;
import app.messages.items.LikeEntry;
import app.messages.items.LikeEntryHolder;
import app.payment.ChoosePaymentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.task.MessageItem;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreItem;
import com.pelvario.live.chat.module.bi.ui.coinstore.item.CoinStoreView;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.friends.FriendRequestViewHolder;
import com.pelvario.live.chat.module.friends.OnItemClickListener;


import listener.ItemBinder;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 3 fall through to the like-entry handler
     * after the switch.
     */
    public final int type;
    public final Object host;
    public final Object data;

    public ClickActionListener(int type, Object host, Object data) {
        this.type = type;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                CoinStoreView storeView = (CoinStoreView) this.host;
                if (storeView.mClickListener != null) storeView.mClickListener.onItemClick((CoinStoreItem) this.data);
                return;
            case 1: {
                ChoosePaymentDialog paymentDialog = (ChoosePaymentDialog) this.host;
                View.OnClickListener clickListener = (View.OnClickListener) this.data;
                // The option's own listener runs first, so it still sees the dialog showing.
                clickListener.onClick(it);
                // The dialog field may be null, in which case the click only runs the option's
                // listener.
                AlertDialog dialog = paymentDialog.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 2:
                MiAbsMessageFragment thisItem = (MiAbsMessageFragment)this.host;
                MessageItem messageItem = (MessageItem) this.data;
                int uid = MiAbsMessageFragment.REQUEST_CODE;
                String str = thisItem.getString(R.string.delete);
                ChatContact contact = thisItem.contact;
                // Nothing is deleted when the fragment has no contact or the data is null.
                if (contact != null && messageItem != null) {
                    // The delete is subscribed on the IO scheduler and its outcome is delivered on
                    // the main thread to a DownloadCompleteHandler built with this message item.
                    AppHelper.threadService().deleteMessage(contact.getThread(), messageItem.getMessage())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadCompleteHandler(messageItem));
                }
                return;
            case 3: {
                FriendRequestViewHolder requestHolder = (FriendRequestViewHolder) this.host;
                CardUser cardUser = (CardUser) this.data;
                OnItemClickListener<CardUser> cardListener = requestHolder.listener;
                if (cardListener != null) {
                    cardListener.onItemClick(it, cardUser);
                }
                return;
            }
        }
        // Reached for every type other than 0 to 3; the host must then be a LikeEntryHolder.
        LikeEntryHolder likeHolder = (LikeEntryHolder) this.host;
        LikeEntry likeEntry = (LikeEntry) this.data;
        OnItemClickListener<LikeEntry> likeListener = likeHolder.listener;
        if (likeListener != null) {
            likeListener.onItemClick(it, likeEntry);
        }
    }
}
