package events;

import payment.cache.SkuCache;

/**
 * Gets the store's product details; they are merged into the SKU cache it gives.
 */
public interface QueryListener {
    SkuCache getSkuCache();
}
