package app.diagnostics;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/**
 * {@link StackTraceTrimmer} that tries the given {@code StackTraceTrimmer} instances in order while
 * the trace is still too long, and falls back to {@link EdgeStackTrimmer}. Can also hold a
 * {@link Mac} for a given algorithm.
 */
public final class ChainedStackTrimmer implements StackTraceTrimmer {
  public final int limit;
  public final Object holder;
  public final Cloneable store;


  /**
   * Tries each trimmer in array order, then falls back to an EdgeStackTrimmer; the target length
   * is 1024 entries.
   */
  public ChainedStackTrimmer(StackTraceTrimmer[] stackTraceTrimmers) {
    limit = 1024;
    store = stackTraceTrimmers;
    holder = new EdgeStackTrimmer();
  }


  /**
   * The limit becomes the MAC length in bytes for the named algorithm, and an unknown algorithm is
   * rethrown unchecked.
   */
  public ChainedStackTrimmer(String str) {
    Mac mac;

    holder = str;

    try {
      mac = Mac.getInstance(str);
      store = mac;
      limit = mac.getMacLength();
    }
    catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }


  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
    // Traces already within the limit are returned as the same array, without copying.
    if (stackTraceElements.length <= limit) {
      return stackTraceElements;
    }

    StackTraceElement[] elements = stackTraceElements;
    StackTraceTrimmer[] stackTraceTrimmers = (StackTraceTrimmer[]) store;

    for (StackTraceTrimmer trimmer: stackTraceTrimmers) {
      if (elements.length <= limit) {
        break;
      }

      elements = trimmer.trim(stackTraceElements);
    }

    if (elements.length > limit) {
      // The edge trimmer guarantees at most 1024 entries whatever the chained trimmers returned.
      elements = ((EdgeStackTrimmer) holder).trim(elements);
    }

    return elements;
  }
}
