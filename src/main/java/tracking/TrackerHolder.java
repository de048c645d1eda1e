package tracking;

/**
 * Holds the TrackerList of the event sender.
 */
public final class TrackerHolder {
    public Object list;
}
