/*
 * Deprecated callback contract with one method, onComplete, which takes no arguments and returns
 * nothing.
 */
package app.base;

@Deprecated
public interface Completable {
    void onComplete();
}
