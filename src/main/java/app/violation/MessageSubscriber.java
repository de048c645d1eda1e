/*
 * Subscribes a MessageCallback to added-message chat events and replaces any earlier subscription
 * held by this instance. Events come from the main-thread chat event source, pass a MessageAdded
 * type filter and then an EventPredicates check. They go to a ScreenConsumers handler built with
 * this subscriber and the callback, and errors go to CallbackHandler. The live subscription is
 * held in one CompositeDisposable.
 */
package app.violation;

import androidx.activity.AppHelper;
import androidx.mediarouter.media.ScreenConsumers;

import events.SingleEventTypeFilter;
import events.MatchEventType;
import co.weldania.core.dao.Message;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import predicates.EventPredicates;
import io.reactivex.Observable;
import app.tasks.CallbackHandler;

public final class MessageSubscriber {

    public MessageSubscriber(String jid) {
    }

    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public final void subscribeMessages(MessageCallback callback) {
        // drop earlier subscriptions before subscribing again
        CompositeDisposable tracker = subscriptions;
        // Resources are counted under the tracker lock so that a concurrent dispose cannot be
        // missed; clear is only called when something is actually registered.
        boolean disposed = tracker.isDisposed();
        int size = 0;
        if (!disposed) {
            synchronized (tracker) {
                if (!tracker.isDisposed()) {
                    size = tracker.size();
                }
            }
        }
        if (size > 0) {
            // clear, unlike dispose, leaves the composite open, so the add below still registers
            // the new subscription.
            subscriptions.clear();
        }

        Observable source = AppHelper.chatEvents().sourceOnMain();
        ObservableFilter messageEvents = new ObservableFilter<>(source, new SingleEventTypeFilter(MatchEventType.MessageAdded));
        subscriptions.add(new ObservableFilter<>(messageEvents, new EventPredicates(25))
                .subscribe(new ScreenConsumers(7, this, callback), new CallbackHandler(22), Functions.EMPTY_ACTION));

    }

    public interface MessageCallback {
        void onMessage(final Message message);
    }
}
