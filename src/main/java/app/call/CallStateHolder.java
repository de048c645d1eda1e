/*
 * Declares an empty final class with no fields or methods.
 */
package app.call;

public final class CallStateHolder {
}
