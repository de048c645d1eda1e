/*
 * Immutable wrapper around one int level, set at construction.
 */
package app.model2;

public final class Counter {
    public final int level;

    public Counter(int level) {
        this.level = level;
    }
}
