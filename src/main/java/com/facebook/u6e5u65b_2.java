package com.facebook;

import java.util.concurrent.Callable;

/**
 * Work whose result a lock-on-get holder (analytics.WeakValueCache) computes once in the background.
 */
public interface u6e5u65b_2 extends Callable<Object> {
}
