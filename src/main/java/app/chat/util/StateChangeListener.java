/*
 * Callback receiving an int state value and two boolean flags on change.
 */
package app.chat.util;

public interface StateChangeListener {
    void onStateChanged(int i, boolean z, boolean z2);
}
