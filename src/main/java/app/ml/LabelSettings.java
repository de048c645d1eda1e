/*
 * Has no fields or methods, so instances carry no data.
 */
package app.ml;

public final class LabelSettings {
}
