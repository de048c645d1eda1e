/*
 * Routes LiveData emissions using a type fixed at construction. Type 0 reports a coin store
 * purchase result, type 1 reloads the recent conversations list on a true signal, and every other
 * type hands the value to a ValueReceiver. Purchase results reach the fragment's PurchaseCallback
 * only if one is set.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import androidx.lifecycle.Observer;

import chat.MessageListViewModel;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.messages.converstions.RecentConversationListFragment;
import com.pelvario.live.chat.utility.UIHelper;

import com.trello.rxlifecycle3.LifecycleTransformer;

import sf.ValueReceiver;

public final class PurchaseResultConsumer implements Observer {
    // Selects which observer body runs and how target is interpreted
    public final int type;
    public final Object target;

    public PurchaseResultConsumer(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CoinStoreFragment coinStoreFragment = (CoinStoreFragment) this.target;
                Integer num = (Integer) obj;
                if (num != null) {
                    // Only the value 1 counts as success and closes the store. Any other non-null
                    // value, such as 0, shows the failure toast, reports false and leaves the
                    // dialog open.
                    if (num.intValue() == 1) {
                        UIHelper.showToast(coinStoreFragment.getString(R.string.purchase_success));
                        PurchaseCallback purchaseCallback = coinStoreFragment.purchaseCallback;
                        if (purchaseCallback != null) {
                            purchaseCallback.onPurchaseResult(true);
                        }
                        // dismissAllowingStateLoss lets the dialog close even if the result
                        // arrives after the host has saved its state.
                        coinStoreFragment.dismissAllowingStateLoss();
                        return;
                    }
                    UIHelper.showToast(coinStoreFragment.getString(R.string.purchase_failed));
                    PurchaseCallback purchaseCallback2 = coinStoreFragment.purchaseCallback;
                    if (purchaseCallback2 != null) {
                        purchaseCallback2.onPurchaseResult(false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RecentConversationListFragment recentConversationListFragment = (RecentConversationListFragment) this.target;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    MessageListViewModel messageListViewModel = recentConversationListFragment.viewModel;
                    if (messageListViewModel == null) {
                        return;
                    }
                    // The reload is bound to the fragment's lifecycle so it stops once the
                    // fragment is destroyed. The notifier is set back to false before the load
                    // starts.
                    LifecycleTransformer transformer = recentConversationListFragment.bindUntilDestroy();
                    messageListViewModel.notifier.setValue(Boolean.FALSE);
                    messageListViewModel.loadItems(transformer);
                    return;
                }
                return;
            default:
                ((ValueReceiver) this.target).onValue(obj);
                return;
        }
    }
}
