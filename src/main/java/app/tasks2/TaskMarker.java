/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.tasks2;

public interface TaskMarker {
}
