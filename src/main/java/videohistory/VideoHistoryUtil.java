/*
 * Concrete, memberless subclass that allows creating the sorter's inner comparator.
 */
package videohistory;

public final class VideoHistoryUtil extends VideoHistorySorter {}
