/*
 * Callback handed a TaskResult carrying a value of type T.
 */
package app.tasks2;

public interface OnResultListener<T> {
  void onResult(TaskResult<T> result);
}
