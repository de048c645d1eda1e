package app.diagnostics;

/**
 * Abstraction for trimming {@link StackTraceElement} arrays.
 */
public interface StackTraceTrimmer {
  /**
   * Trims <code>stackTraceElements</code> to a shorter {@link StackTraceElement} array.
   *
   * @param stackTraceElements The original {@link StackTraceElement} array.
   * @return A trimmed-down {@link StackTraceElement} array.
   */
  StackTraceElement[] trim(StackTraceElement[] stackTraceElements);
}
