package app.videocall;

import app.callback4.ResultData;
import app.callbacks2.ResultListener;

/**
 * Plays a loaded gift animation over the call and, once it ends (or when it cannot be shown),
 * goes on with the next gift in the queue.
 */
public final class PurchaseResultMapper implements ResultListener {
    public final BaseVideoChatFragment fragment;

    public PurchaseResultMapper(BaseVideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ResultData resultData) {
        resultData.setListener(() -> BaseVideoChatFragment.playNextGift(fragment));
        resultData.start();
    }

    @Override
    public void onCompleted() {
        BaseVideoChatFragment.playNextGift(fragment);
    }
}
