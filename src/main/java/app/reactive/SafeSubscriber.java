/*
 * Serializes calls to the wrapped subscriber, which may come from several threads. The first
 * caller to set emitting delivers its signal directly. Callers that arrive meanwhile append theirs
 * to queue, and the emitting thread then drains it. Once done is set, later values are dropped and
 * later errors go to RxJavaPlugins.onError.
 */
package app.reactive;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Wraps another Subscriber and serializes the calls to it, queueing signals
 * that arrive while another signal is being delivered.
 *
 * @param <T> the value type
 */
public final class SafeSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    public final Subscriber<? super T> actual;

    public Subscription subscription;

    /**
     * Volatile so each signal can skip the lock once the stream has terminated.
     */
    public volatile boolean done;

    /**
     * True while one thread is delivering. Only that thread clears it, in drainLoop, once queue is
     * empty.
     */
    public boolean emitting;
    /**
     * Created lazily with segments of 4 and used only while another thread is emitting.
     */
    public AppendOnlyLinkedArrayList<Object> queue;

    public SafeSubscriber(Subscriber<? super T> actual) {
        this.actual = actual;
    }

    @Override
    public final void cancel() {
        subscription.cancel();
    }

    @Override
    public final void onComplete() {
        // Checked again under the lock, because another thread may terminate in between.
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // The completion is delivered later, when the emitting thread drains the queue.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }

        actual.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else
            if (emitting) {
                // done is set at once so later values are dropped. setFirst puts the error at the
                // head, so the draining thread reaches it before queued values.
                done = true;
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.setFirst(NotificationLite.error(t));
                return;
            } else {
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
        } else
        {
            actual.onError(t);
        }
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        // A null value cancels upstream and is turned into an error, as the message says.
        if (t == null) {
            subscription.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock, then any signals queued during the call are drained.
        actual.onNext(t);

        drainLoop();
    }

    @Override
    public final void request(long n) {
        subscription.request(n);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // validate refuses a second subscription, so actual sees onSubscribe only once.
        if (SubscriptionHelper.validate(this.subscription, subscription)) {

            this.subscription = subscription;

            actual.onSubscribe(this);
        }
    }

    /**
     * Takes the whole queue under the lock and delivers it outside the lock. accept returns true
     * after a terminal signal, and the loop then stops with emitting still set. emitting is
     * cleared only when no queue is left.
     */
    public final void drainLoop() {
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.accept(actual)) {
                return;
            }
        }
    }
}
