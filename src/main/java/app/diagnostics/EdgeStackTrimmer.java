package app.diagnostics;

/**
 * {@link StackTraceTrimmer} that only keeps up to 1024 entries in the stack trace, by returning the
 * first and last 512 elements.
 */
public final class EdgeStackTrimmer implements StackTraceTrimmer {
  public final int limit;


  public EdgeStackTrimmer() {
    limit = 1024;
  }


  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
    if (stackTraceElements.length <= limit) {
      return stackTraceElements;
    }

    // With limit 1024, j is 512 and length is 512, so a 3000-entry trace keeps indices 0-511 and
    // 2488-2999.
    int i = limit;
    int j = i / 2;
    StackTraceElement[] array = new StackTraceElement[i];
    // Taking length as i - j gives the odd entry to the head when the limit is odd.
    int length = i - j;
    System.arraycopy(stackTraceElements, 0, array, 0, length);
    System.arraycopy(stackTraceElements, stackTraceElements.length - j, array, length, j);
    return array;
  }
}
