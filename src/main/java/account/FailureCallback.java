/*
 * Callback signalled when an operation fails, carrying no error detail.
 */
package account;

public interface FailureCallback {
    void onFailure();
}
