package app.videocall;

import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;
import com.pelvario.live.chat.utility.AnimationHelper;

/**
 * Refreshes the call view whether a purchase succeeds, fails or is dismissed.
 */
public final class CoinStoreCallback implements PurchaseCallback {
    public final VideoCallFragment4 fragment;

    public CoinStoreCallback(VideoCallFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPurchaseResult(boolean success) {
        AnimationHelper.refreshView(fragment.binding);
    }

    @Override
    public final void onPurchaseDismissed() {
        AnimationHelper.refreshView(fragment.binding);
    }
}
