package rx.lifecycle;

import java.util.concurrent.CancellationException;

import je.u6e6u656_2;
import je.u6e6u65b_2;

public final class Functions {
    /**
     * Maps an OutsideScopeException to TRUE and rethrows any other error, so only out-of-scope
     * failures are treated as a clean end.
     */
    public static final u6e6u656_2<Throwable, Boolean> outsideScopeChecker = new u6e6u656_2<Throwable, Boolean>() {
        @Override
        public final Boolean apply(Throwable v) throws Exception {
            if (v instanceof OutsideScopeException) {
                return Boolean.TRUE;
            }
            throw ye.u6e5u617_2.ۦٔ(v);
        }
    };
    /**
     * Unboxes the flag directly, so a null Boolean throws.
     */
    public static final u6e6u65b_2<Boolean> isTrue = new u6e6u65b_2<Boolean>() {
        @Override
        public final boolean test(Boolean v) throws Exception {
            return v;
        }
    };
    /**
     * Turns any value into an error carrying CancellationException, ending the upstream.
     */
    public static final u6e6u656_2<Object, fe.u6e6u654_2> cancelled = new u6e6u656_2<Object, fe.u6e6u654_2>() {
        @Override
        public final fe.u6e6u654_2 apply(Object o) throws Exception {
            return fe.u6e6u654_2.error(new CancellationException());
        }
    };
}
