/*
 * Result handler for an unlock request sent from UnlockMessageDialog. Both outcomes report the
 * result with the dialog's model and hide the loading indicator. A failure re-enables the unlock
 * button. A success closes the dialog, takes the model's price off the cached gem balance and runs
 * the callback of the dialog's listener.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Objects;

import account.AccountManager;
import account.AppSession;

import analytics.EventReporter;

public final class UnlockApiCallback implements ApiCallback {
    public UnlockApiCallback(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    public final UnlockMessageDialog dialog;

    @Override
    public final void onFail(String str) {

        EventReporter.reportUnlockMessageResult(dialog.model, false, str);

        dialog.hideLoading();
        // UnlockClickListener or UnlockCoinStoreCallback disabled the button when it sent the
        // request, so a failure makes it usable again.
        dialog.binding.unlockButton.setEnabled(true);

        UnlockMessageDialog.Marker marker = dialog.listener;
        if (marker != null) {
            // The failure toast appears only when the dialog has a listener.
            Toast.makeText(App.instance, R.string.unlock_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        VCProto.UnlockPrivateResponse response = (VCProto.UnlockPrivateResponse) obj;


        EventReporter.reportUnlockMessageResult(dialog.model, true, null);

        dialog.hideLoading();
        dialog.dismiss();

        Objects.toString(response);

        long gemCost = dialog.model.price;
        VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();

        if (accountInfo != null) {

            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null) {
                // Subtracts the price locally, for example a balance of 500 with a price of 120
                // becomes 380, then saves it to the session. This is skipped when the account info
                // or its user account is null.
                userAccount.gemsBalance -= gemCost;

                AppSession.getInstance().setAccountInfo(accountInfo);
            }
        }

        UnlockMessageDialog.Marker marker = dialog.listener;
        if (marker != null) {
            // Any listener that is set must be a UnlockRunnableListener, or this cast throws.
            UnlockRunnableListener unlockListener = (UnlockRunnableListener) marker;
            Toast.makeText(App.instance, R.string.successfully_unlocked, Toast.LENGTH_SHORT).show();

            Runnable callback = unlockListener.callback;
            if (callback != null) {
                callback.run();
            }
        }
    }
}
