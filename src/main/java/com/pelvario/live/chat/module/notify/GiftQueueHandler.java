/*
 * Message handler for TrumpetQueueView. Each message shows the queue head without removing it, so
 * the head stays the item on screen until the view polls it after its slide.
 */
package com.pelvario.live.chat.module.notify;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import trumpet.TrumpetItem;

public final class GiftQueueHandler extends Handler {
    public final WeakReference<TrumpetQueueView> viewRef;
    public final LinkedList queue;

    public GiftQueueHandler(TrumpetQueueView trumpetQueueView) {
        super();
        // The view is held weakly, so once it is collected, later messages do nothing.
        viewRef = new WeakReference<>(trumpetQueueView);
        queue = new LinkedList();
    }

    @Override
    public final void handleMessage(Message msg) {
        TrumpetQueueView view = viewRef.get();
        if (view != null) {
            TrumpetItem item = (TrumpetItem) queue.peek();
            if (item != null) {
                view.setGift(item);
            }
        }
    }
}
