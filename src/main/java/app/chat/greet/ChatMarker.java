package app.chat.greet;

/**
 * Marker interface with no members.
 */
public interface ChatMarker {
}
