/*
 * Enumerates activity types as plain constants: none, or gift.
 */
package activity;

public enum ActivityType {
    ACTIVITY_TYPE_NONE,
    ACTIVITY_TYPE_GIFT
}
