package time;

/**
 * A point in time in milliseconds since the epoch, as stored in a message's DATE column.
 */
public final class TimestampDate implements Comparable<TimestampDate> {
    public final long millis;

    public TimestampDate(long millis) {
        this.millis = millis;
    }

    public TimestampDate() {
        this(System.currentTimeMillis());
    }

    @Override
    public int compareTo(TimestampDate other) {
        return Long.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimestampDate && ((TimestampDate) o).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return String.valueOf(millis);
    }
}
