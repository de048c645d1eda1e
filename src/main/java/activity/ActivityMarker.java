package activity;

/**
 * Marks a class that describes a running activity.
 */
public interface ActivityMarker {
}
