/*
 * Callback interface with one method, onCancel, taking no arguments.
 */
package app.listeners;

public interface CancelListener {
    void onCancel();
}
