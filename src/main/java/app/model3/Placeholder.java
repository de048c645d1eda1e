/*
 * Empty final class with no fields or methods.
 */
package app.model3;

public final class Placeholder {
}
