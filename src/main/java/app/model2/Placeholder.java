/*
 * Stateless; the int constructor ignores its argument.
 */
package app.model2;

public final class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int value) {
    }
}
