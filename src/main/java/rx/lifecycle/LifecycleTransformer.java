/*
 * Ends a stream when a lifecycle Observable emits. For an Observable this happens through
 * takeUntil, so it completes. For a Completable, the upstream races a source that fails with
 * CancellationException on the first lifecycle event. For a Single, the first lifecycle item, or
 * its absence, terminates it. Two transformers are equal when they wrap equal lifecycle
 * Observables.
 */
package rx.lifecycle;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;

import io.reactivex.internal.operators.observable.ObservableTakeUntil;

import io.reactivex.internal.operators.single.SingleTakeUntil;

public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, CompletableTransformer {
    public final Observable<?> observable;

    /**
     * A null lifecycle is not rejected here; apply(Observable) checks it and throws.
     */
    public LifecycleTransformer(Observable observable) {
        this.observable = observable;
    }

    @Override
    public final boolean equals(Object o) {
        // Only the wrapped Observable counts, so transformers made from the same lifecycle are
        // interchangeable.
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
    public final io.reactivex.Completable apply(io.reactivex.Completable upstream) {
        // ambArray lets the first source to terminate win: normal completion passes through, while
        // a lifecycle emission first fails the result with CancellationException.
        return io.reactivex.Completable.ambArray(upstream, this.observable.flatMapCompletable(Functions.cancelled));
    }

    @Override
    public final ObservableTakeUntil apply(Observable upstream) {
        if (this.observable == null) {
            throw new NullPointerException("other is null");
        }
        // Upstream completes and is disposed as soon as the lifecycle emits.
        return new ObservableTakeUntil(upstream, this.observable);
    }

    public final SingleTakeUntil lifecycleObservable(Single origin) {
        // firstOrError makes a lifecycle that completes without emitting fail with
        // NoSuchElementException.
        Single observable = this.observable.firstOrError();
        // When the lifecycle emits first, the Single fails with CancellationException instead of
        // returning its value.
        return new io.reactivex.internal.operators.single.SingleTakeUntil(origin, new io.reactivex.internal.operators.single.SingleToFlowable(observable));
    }
}
