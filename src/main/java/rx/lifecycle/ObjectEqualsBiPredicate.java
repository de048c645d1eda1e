/*
 * BiPredicate that tests two objects for equality.
 */
package rx.lifecycle;

import io.reactivex.functions.BiPredicate;

public final class ObjectEqualsBiPredicate implements BiPredicate {
    @Override
    public final boolean test(Object v1, Object v2) throws Exception {
        // The second argument's equals is used, so a null second argument throws
        // NullPointerException.
        return v2.equals(v1);
    }
}
