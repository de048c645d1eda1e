/*
 * On construction, subscribes to the app's chat event stream delivered on the main thread. It
 * keeps only MessageAdded events that also pass a thread-type filter, and hands each one to an
 * IncomingMessageHandler built with this instance.
 */
package app.chat.message;

import java.util.ArrayList;

import events.SingleEventTypeFilter;
import events.ThreadTypeFilter;
import events.MatchEventType;
import app.chat.message2.LifecycleBinder;

public final class MessageEventSubscriber {
    public final ArrayList listeners = new ArrayList<>();
    public MessageEventSubscriber() {
        io.reactivex.Observable source = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        io.reactivex.internal.operators.observable.ObservableFilter addedEvents = new io.reactivex.internal.operators.observable.ObservableFilter<>(source, new SingleEventTypeFilter(MatchEventType.MessageAdded));
        // The event-type filter runs before the thread-type filter. Errors go to the
        // error-handling consumer, and completion does nothing.
        new io.reactivex.internal.operators.observable.ObservableFilter<>(addedEvents, new ThreadTypeFilter(LifecycleBinder.FLAGS | 8))
                .subscribe(new IncomingMessageHandler(this), new MessageMapperWithErrorHandler(), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }
}
