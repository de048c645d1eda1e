package com.facebook;

import java.util.concurrent.Callable;

/**
 * Work whose result a lock-on-get holder (analytics.WeakValueCache) computes once in the background.
 */
public interface CachedValueSource extends Callable<Object> {
}
