package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the bundled event-transport runtime: one event with its payload, times and metadata.
 */
public final class TransportEvent {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final EventPayload payload;
    public final Integer code;
    public final Map<String, String> metadata;

    TransportEvent(Builder builder) {
        this.transportName = builder.transportName;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.payload = builder.payload;
        this.code = builder.code;
        this.metadata = builder.metadata;
    }

    public String getTransportName() {
        return transportName;
    }

    public long getTimestampMs() {
        return eventMillis;
    }

    public long getUptimeMs() {
        return uptimeMillis;
    }

    public EventPayload getPayload() {
        return payload;
    }

    public Integer getCode() {
        return code;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.transportName = transportName;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.payload = payload;
        builder.code = code;
        builder.metadata = new HashMap<>(metadata);
        return builder;
    }

    public static final class Builder {
        public String transportName;
        public long eventMillis;
        public long uptimeMillis;
        public EventPayload payload;
        public Integer code;
        public Map<String, String> metadata = new HashMap<>();

        public Builder setPayload(EventPayload payload) {
            this.payload = payload;
            return this;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public TransportEvent build() {
            return new TransportEvent(this);
        }
    }
}
