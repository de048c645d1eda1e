/*
 * Parameterless callback invoked to perform an action.
 */
package account;

public interface ActionCallback {
    void run();
}
