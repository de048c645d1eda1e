package common;

/**
 * Marker type with no members, used only to tag implementing classes.
 */
public interface Marker {

    // No methods to implement
}
