/*
 * Listener contract with two callbacks: one to reset, one for dismissal.
 */
package app.callback2;

/**
 * 重置监听器
 */
public interface DialogListener {
    void reset();
    void onDismiss();
}
