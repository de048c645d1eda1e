package exception;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Thrown when more than one exception occurred. It can be used to
 * create a composite exception.
 */
public final class MultiException extends IOException {

    private static final long serialVersionUID = -5932211337552319515L;

    /**
     * Read-only view of the list passed in; later changes to that list still show through.
     */
    public final List<IOException> exceptions;

    public MultiException(AbstractList<IOException> exceptions) {
        super(buildMessage(exceptions));
        this.exceptions =
                Collections.unmodifiableList(exceptions);
    }

    /** Builds the combined message for this new composite exception. */
    private static String buildMessage(
            AbstractList<IOException> exceptions) {
        StringBuilder b = new StringBuilder();
        for (Iterator<IOException> it = exceptions.iterator(); it.hasNext(); ) {
            b.append(it.next().getMessage());
            if (it.hasNext()) {
                b.append(", ");
            }
        }
        return b.toString();
    }

    /**
     * Throws this exception if the list is not empty. If the {@link List} contains only
     * one {@link IOException}, then that is thrown instead of a {@link MultiException}.
     *
     * @param exceptions a list of suppressed exceptions or empty if none
     */
    public static void throwIfAny(
            AbstractList<IOException> exceptions) throws IOException {
        if (exceptions.isEmpty()) {
            return;
        }
        // A lone exception is rethrown unchanged, so callers keep its original type and stack
        // trace.
        if (exceptions.size() == 1) {
            throw exceptions.get(0);
        }
        throw new MultiException(exceptions);
    }
}
