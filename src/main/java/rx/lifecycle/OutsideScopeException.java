/*
 * Unchecked exception for a lifecycle being outside its valid scope; Functions.outsideScopeChecker
 * maps it to true.
 */
package rx.lifecycle;

public final class OutsideScopeException extends IllegalStateException {
    public OutsideScopeException(String msg) {
        super(msg);
    }
}
