package app.model;

/**
 * A failed config-source attempt: its error text, duration and source name.
 */
public final class TimedText {
    public final String reason;
    public final long timestamp;
    public final String source;

    public TimedText(String reason, long timestamp, String source) {
        this.reason = reason;
        this.timestamp = timestamp;
        this.source = source;
    }
}
