/*
 * Chooses whether a SelectionManager works in single or multiple mode.
 */
package app.tracking;

public enum SelectMode {
    Single,
    Multiple;
}
