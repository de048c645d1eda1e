/*
 * Declares no methods, so implementing types take on only the type itself.
 */
package app.download2;

public interface TransferObserver {
}
