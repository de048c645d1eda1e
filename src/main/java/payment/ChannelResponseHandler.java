/*
 * Callback for the channel list reload started in PaymentManager.startPurchase. When the reply
 * arrives, it either clears the manager's waiting dialog and subscriptions or pushes a state 1
 * event carrying the SKU item into the manager's event subject.
 */
package payment;

import com.pelvario.live.chat.module.bi.model.SkuItem;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.subjects.PublishSubject;

public final class ChannelResponseHandler implements ResultCallback {
    public final PaymentManager manager;
    public final SkuItem item;

    public ChannelResponseHandler(PaymentManager manager, SkuItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public final void onResult(Object result) {
        PaymentManager paymentManager = manager;
        PublishSubject<PaymentManager.PaymentEvent> subject = paymentManager.eventSubject;
        boolean terminated = false;
        // hasComplete becomes true once PaymentManager.destroy completes the subject, and nothing
        // emitted after that would be delivered, so in that case only dismissAll runs.
        boolean noSubscribers = subject.hasComplete();
        if (noSubscribers && !subject.hasThrowable()) {
            terminated = true;
        }

        if (terminated) {
            paymentManager.dismissAll();
        } else {
            PaymentManager.PaymentEvent event = new PaymentManager.PaymentEvent();
            event.state = 1;
            event.item = item;
            subject.onNext(event);
        }
    }
}
