/*
 * Something that can be made the current GL drawing destination.
 */
package gl;

public interface RenderTarget {
    void makeCurrent();
}
