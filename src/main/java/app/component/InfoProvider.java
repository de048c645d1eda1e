/*
 * Contract for objects that produce a one-line descriptive string.
 */
package app.component;

public interface InfoProvider {
    String describe();
}
