/*
 * Mutable holder for a single text value, null until assigned.
 */
package app.model3;

public final class TextHolder {
    public String text;
}
