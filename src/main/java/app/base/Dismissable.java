/*
 * Deprecated contract for objects that can be told to dismiss themselves.
 */
package app.base;

@Deprecated
public interface Dismissable {
    void dismiss();
}
