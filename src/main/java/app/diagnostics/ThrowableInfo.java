package app.diagnostics;

/**
 * A record of a {@link Throwable}.
 */
public final class ThrowableInfo {

  /**
   * @see Throwable#getLocalizedMessage()
   */
  public final String message;

  /**
   * @see Throwable#getClass()
   */
  public final String className;

  /**
   * @see Throwable#getStackTrace()
   */
  public final StackTraceElement[] stackTrace;

  /**
   * @see Throwable#getCause()
   */
  public final ThrowableInfo cause;

  /** Creates a new <code>ThrowableInfo</code> from the given throwable. */
  public ThrowableInfo(Throwable throwable, StackTraceTrimmer stackTraceTrimmer) {
    message = throwable.getLocalizedMessage();
    className = throwable.getClass().getName();
    // The trimmer is applied to every level of the cause chain, so each recorded trace is bounded
    // by the same rule.
    stackTrace = stackTraceTrimmer.trim(throwable.getStackTrace());
    Throwable cause = throwable.getCause();
    // Recursion follows getCause() until it returns null; a cyclic cause chain would not terminate
    // here.
    this.cause = (cause != null) ? new ThrowableInfo(cause, stackTraceTrimmer) : null;
  }
}
