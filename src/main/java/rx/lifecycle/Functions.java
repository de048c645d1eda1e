/*
 * Shared RxJava function objects for lifecycle binding: an error mapper, an unboxing filter and a
 * cancellation source.
 */
package rx.lifecycle;

import java.util.concurrent.CancellationException;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class Functions {
    /**
     * Turns an OutsideScopeException into true; any other throwable is rethrown through
     * wrapOrThrow, so the stream still fails.
     */
    public static final Function<Throwable, Boolean> outsideScopeChecker = new Function<Throwable, Boolean>() {
        @Override
        public final Boolean apply(Throwable v) throws Exception {
            if (v instanceof OutsideScopeException) {
                return Boolean.TRUE;
            }
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(v);
        }
    };
    /**
     * Unboxes the value, so a null Boolean throws NullPointerException.
     */
    public static final Predicate<Boolean> isTrue = new Predicate<Boolean>() {
        @Override
        public final boolean test(Boolean v) throws Exception {
            return v;
        }
    };
    /**
     * Any emission becomes a Completable that fails with CancellationException;
     * LifecycleTransformer uses this to cancel Completables.
     */
    public static final Function<Object, io.reactivex.Completable> cancelled = new Function<Object, io.reactivex.Completable>() {
        @Override
        public final io.reactivex.Completable apply(Object o) throws Exception {
            return io.reactivex.Completable.error(new CancellationException());
        }
    };
}
