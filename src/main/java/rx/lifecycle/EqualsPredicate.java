/*
 * Predicate that is true when a value equals the fixed value given at construction.
 */
package rx.lifecycle;

import io.reactivex.functions.Predicate;

public final class EqualsPredicate implements Predicate<Object> {
    public final Object value;

    public EqualsPredicate(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object t) throws Exception {
        // The tested value's own equals is used, so a null item throws NullPointerException.
        return t.equals(this.value);
    }
}
