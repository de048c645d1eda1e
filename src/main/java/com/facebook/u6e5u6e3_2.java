package com.facebook;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * Stateless stream callbacks shared by many screens; type picks the body. Error consumers print
 * the failure; results a caller does not use are dropped.
 */
public final class u6e5u6e3_2 implements Consumer, Predicate {
    public final int type;

    public u6e5u6e3_2(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 8:
            case 18:
                ((Throwable) o).printStackTrace();
                return;
            default:
        }
    }

    @Override
    public final boolean test(Object o) {
        return o != null;
    }
}
