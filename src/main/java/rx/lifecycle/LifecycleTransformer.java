package rx.lifecycle;

import fe.u6e5u64f_2;
import fe.u6e5u6dc_2;
import fe.u6e6u614_2;
import fe.u6e6u615_2;

import se.u6e5u65f_2;
import se.u6e6u61a_2;
import se.u6e6u6da_2;

import te.u6e6u6e3_2;

/**
 * Cuts a stream short when the lifecycle observable emits; equality and hashing follow that
 * observable.
 */
public final class LifecycleTransformer<T> implements u6e6u615_2<T, T>, u6e6u614_2 {
    public final u6e5u6dc_2<?> observable;

    public LifecycleTransformer(u6e6u6da_2 observable) {
        this.observable = observable;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o != null && getClass() == o.getClass() && this.observable.equals(((LifecycleTransformer) o).observable);
    }

    @Override
    public final int hashCode() {
        return this.observable.hashCode();
    }

    @Override
    public final String toString() {
        return "LifecycleTransformer{observable=" + this.observable + '}';
    }

    @Override
    public final fe.u6e6u654_2 ۦ(fe.u6e6u654_2 upstream) {
        // Races the upstream against the lifecycle source; whichever signals first wins, and the
        // other is dropped.
        return fe.u6e6u654_2.ambArray(upstream, new u6e6u61a_2(this.observable));
    }

    @Override
    public final u6e5u65f_2 ۦٔ(u6e5u6dc_2 upstream) {
        // Only this overload checks for a null observable; the others pass it on unchecked.
        if (this.observable == null) {
            throw new NullPointerException("other is null");
        }
        return new u6e5u65f_2(upstream, this.observable);
    }

    public final u6e6u6e3_2 lifecycleObservable(u6e5u64f_2 origin) {
        se.u6e6u65b_2 observable = new se.u6e6u65b_2(this.observable);
        return new te.u6e6u6e3_2(origin, new te.u6e6u61a_2(observable));
    }
}
