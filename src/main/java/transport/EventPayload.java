package transport;

import encoding.PayloadEncoding;

/**
 * Part of the bundled event-transport runtime: an event's encoded bytes.
 */
public final class EventPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EventPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
