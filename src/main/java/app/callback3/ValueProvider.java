/*
 * Supplies a value of type T on demand through get.
 */
package app.callback3;

public interface ValueProvider<T> {
    T get();
}
