package api;

import events.ChatEvent;

import df.u6e6u654_2;
import fe.u6e5u6dc_2;

public interface ChatDataSource {
    /**
     * Both streams carry ChatEvent elements but return different wrapper types to callers.
     */
    u6e5u6dc_2<ChatEvent> sourceOnMain();
    u6e6u654_2<ChatEvent> source();
}
