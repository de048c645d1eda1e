/*
 * Deprecated interface joining Completable and Dismissable without adding methods of its own.
 */
package app.base;

@Deprecated
public interface FullCompletable extends Completable,Dismissable {
}
