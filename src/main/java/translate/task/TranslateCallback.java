/*
 * Marker type for the holder of translation results; it declares no methods.
 */
package translate.task;

public interface TranslateCallback {
}
