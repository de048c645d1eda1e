/*
 * Click handler for the unlock button. With enough gems for the model's price, it shows the
 * activity's loading dialog, disables the button and sends the unlock request, adding the handle
 * to the dialog's disposables. Otherwise it opens the coin store for this message, and a
 * successful purchase repeats the unlock.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.app.Activity;
import android.view.View;

import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;

import account.AccountManager;

import io.reactivex.disposables.Disposable;

import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;

public final class UnlockClickListener implements View.OnClickListener {

    public UnlockClickListener(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    public final UnlockMessageDialog dialog;

    @Override
    public void onClick(View view) {
        dialog.getClass();

        boolean enough = AccountManager.getInstance().hasEnoughGems(dialog.model.price);
        if (enough) {

            Activity activity = dialog.getActivity();
            if (activity instanceof MiVideoChatActivity) {
                ((MiVideoChatActivity) activity).showLoadingDialog();
            }
            // The button stays disabled while the request is pending, and UnlockApiCallback
            // enables it again only on failure.
            dialog.binding.unlockButton.setEnabled(false);

            Disposable request = ApiProvider.requestUnlockMessage(dialog.model, new UnlockApiCallback(dialog));

            dialog.disposables.add(request);
        } else {
            CoinStoreFragment fragment = CoinStoreFragment.newInstance("unlock_message", dialog.model.messageId, null, null);
            fragment.purchaseCallback = new UnlockCoinStoreCallback(dialog);
            fragment.show(dialog.getFragmentManager(), "CoinStoreFragment");
        }
    }
}
