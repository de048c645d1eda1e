/*
 * Static holder shared across screens for a navigation index and the current activity model.
 */
package app.result;

public final class ActivityNavState {
    public static int navIndex;
    public static ActivityDataModel activityState;
}
