package history;

/**
 * Marks one load of the video call history; the step that builds the list items is bound to it.
 */
public final class HistoryQuery {
}
