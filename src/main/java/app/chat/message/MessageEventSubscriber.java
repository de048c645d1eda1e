package app.chat.message;

import java.util.ArrayList;

import event.MatchEventFilter;
import event.MatchEventSelector;
import event.MatchEventType;
import lifecycle.LifecycleBinder;

/**
 * Subscribes on construction to message-added events on the main-thread source, passing them to
 * IncomingMessageHandler.
 */
public final class MessageEventSubscriber {
    public final ArrayList messages = new ArrayList<>();
    public MessageEventSubscriber() {
        fe.u6e5u6dc_2 source = androidx.activity.u6e5u6dc_2.ۦۡ().sourceOnMain();
        se.u6e6u6da_2 addedEvents = new se.u6e6u6da_2<>(source, new MatchEventFilter(MatchEventType.MessageAdded));
        // A second filter ORs 8 into the lifecycle flags before the handler and error handler are
        // attached.
        new se.u6e6u6da_2<>(addedEvents, new MatchEventSelector(LifecycleBinder.flags | 8))
                .ۦؚ(new IncomingMessageHandler(this), new MessageMapperWithErrorHandler(), le.u6e6_2.ۦۖ);
    }
}
