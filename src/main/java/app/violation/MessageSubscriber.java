package app.violation;

import androidx.activity.u6e5u6dc_2;
import androidx.mediarouter.media.u6e5u65f_2;

import chatevents.EventFilter;
import chatevents.EventType;
import co.weldania.core.dao.Message;
import disposables.EventTracker;
import functions.ErrorConsumer;
import operators.FilteredSource;
import predicates.IndexedPredicate;
import reactive.ReactiveSource;
import support.Counter;
import app.tasks.CallbackHandler;

/**
 * Holds the message-added subscription; subscribing again replaces any earlier one.
 */
public final class MessageSubscriber {

    public MessageSubscriber(String jid) {
    }

    public final EventTracker subscriptions = new EventTracker();

    public final void subscribeMessages(MessageCallback callback) {
        // drop earlier subscriptions before subscribing again
        EventTracker tracker = subscriptions;
        // Resources are counted under the tracker lock so that a concurrent dispose cannot be
        // missed; dispose is only called when something is actually registered.
        boolean disposed = tracker.disposed;
        int size = 0;
        if (!disposed) {
            synchronized (tracker) {
                if (!tracker.disposed) {
                    Counter resources = tracker.resources;
                    if (resources != null) {
                        size = resources.count;
                    }
                }
            }
        }
        if (size > 0) {
            subscriptions.dispose();
        }

        ReactiveSource source = u6e5u6dc_2.ۦۡ().sourceOnMain();
        // Only MessageAdded events get through, and then only those that also pass the second
        // predicate.
        FilteredSource messageEvents = new FilteredSource<>(source, new EventFilter(EventType.MessageAdded));
        subscriptions.add(new FilteredSource<>(messageEvents, new IndexedPredicate(25))
                .subscribe(new u6e5u65f_2(7, this, callback), new CallbackHandler(22), ErrorConsumer.ON_ERROR));

    }

    public interface MessageCallback {
        void onMessage(final Message message);
    }
}
