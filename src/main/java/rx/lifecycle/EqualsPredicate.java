package rx.lifecycle;

import je.u6e6u65b_2;

/**
 * Matches items equal to the stored value; a null item throws.
 */
public final class EqualsPredicate implements u6e6u65b_2<Object> {
    public final Object value;

    public EqualsPredicate(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object t) throws Exception {
        return t.equals(this.value);
    }
}
