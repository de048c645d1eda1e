package rx.lifecycle;

import je.u6e6u6d6_2;

/**
 * Two-argument equality check; calls equals on the second argument, so a null v2 throws.
 */
public final class ObjectEqualsBiPredicate implements u6e6u6d6_2 {
    @Override
    public final Object apply(Object v1, Object v2) throws Exception {
        return v2.equals(v1);
    }
}
