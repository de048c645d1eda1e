/*
 * Coin-store callback for VideoCallFragment4: a purchase result, whether success is true or false,
 * and a dismissal both re-show binding2 through AnimationHelper.showLayout.
 */
package app.videocall;

import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;
import com.pelvario.live.chat.utility.AnimationHelper;

public final class CoinStoreCallback implements PurchaseCallback {
    public final VideoCallFragment4 fragment;

    public CoinStoreCallback(VideoCallFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPurchaseResult(boolean success) {
        AnimationHelper.showLayout(fragment.binding2);
    }

    @Override
    public final void onDismiss() {
        AnimationHelper.showLayout(fragment.binding2);
    }
}
