/*
 * Passes coin store outcomes back to a video chat fragment. A purchase result or a dismissal both
 * restore the fragment's layout and pass a Boolean to the optional callback.
 */
package app.videocall;

import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseCallback;
import com.pelvario.live.chat.utility.AnimationHelper;
import com.pelvario.live.chat.utility.ResultCallback;

public final class CoinStoreListener implements PurchaseCallback {
    public final BaseVideoChatFragment fragment;
    public final ResultCallback callback;

    public CoinStoreListener(BaseVideoChatFragment videoFragment, ResultCallback resultCallback) {
        this.fragment = videoFragment;
        this.callback = resultCallback;
    }

    @Override
    public final void onPurchaseResult(boolean z) {
        AnimationHelper.showLayout(this.fragment.binding2);
        if (this.callback != null) {
            this.callback.onResult(Boolean.valueOf(z));
        }
    }

    @Override
    public final void onDismiss() {
        // Dismissal counts as no purchase, so the callback gets false. Here it runs before the
        // layout is restored, the reverse of onPurchaseResult.
        if (this.callback != null) {
            this.callback.onResult(Boolean.FALSE);
        }
        AnimationHelper.showLayout(this.fragment.binding2);
    }
}
