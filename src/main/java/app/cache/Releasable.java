/*
 * Single-method contract for something that can release what it holds.
 */
package app.cache;

public interface Releasable {

    void dispose();
}
