package com.airbnb.lottie;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import analytics.WeakValueCache;

/**
 * Background steps picked by the case index. Case 1: computes a lock-on-get holder's value and
 * releases its waiters.
 */
public final class ValueComputeTask implements Callable<Void> {

    public final int caseIndex;
    public final Object target;
    public final Object arg;

    public ValueComputeTask(int caseIndex, Object target, Object arg) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Void call() throws Exception {
        WeakValueCache holder = (WeakValueCache) target;
        try {
            holder.entries = ((Callable<?>) arg).call();
        } finally {
            ((CountDownLatch) holder.secondary).countDown();
        }
        return null;
    }
}
