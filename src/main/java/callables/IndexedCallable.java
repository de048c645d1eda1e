package callables;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Merged callable, chosen by case index. Case 11 lists the recommended anchors (an array) so that
 * each one can be sent in turn.
 */
public final class IndexedCallable implements Callable {
    public final Object target;
    public final int caseIndex;

    public IndexedCallable(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object call() {
        return Arrays.asList((Object[]) this.target);
    }
}
