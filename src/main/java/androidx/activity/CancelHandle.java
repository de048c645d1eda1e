/*
 * Single-method contract for anything that can be cancelled.
 */
package androidx.activity;

public interface CancelHandle {
    void cancel();
}
