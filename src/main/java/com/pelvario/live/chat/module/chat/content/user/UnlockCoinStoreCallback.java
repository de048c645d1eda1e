/*
 * Purchase callback for the coin store opened by UnlockClickListener. After a successful purchase
 * it sends the same unlock request without checking the gem balance again. A failed purchase or a
 * dismissal does nothing.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.app.Activity;

import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;

import io.reactivex.disposables.Disposable;

public final class UnlockCoinStoreCallback implements PurchaseCallback {
    public UnlockCoinStoreCallback(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    public final UnlockMessageDialog dialog;

    @Override
    public final void onPurchaseResult(boolean isSuccess) {
        if (isSuccess) {

            Activity activity = dialog.getActivity();
            if (activity instanceof MiVideoChatActivity) {
                ((MiVideoChatActivity) activity).showLoadingDialog();
            }
            dialog.binding.unlockButton.setEnabled(false);

            // Sends the same request as UnlockClickListener, so UnlockApiCallback handles both
            // outcomes the same way.
            Disposable request = ApiProvider.requestUnlockMessage(dialog.model, new UnlockApiCallback(dialog));

            dialog.disposables.add(request);
        }
    }

    @Override
    public final void onDismiss() {

    }
}
