package payment.cache;

/**
 * Marker type; callers cast it to GooglePayManager before use.
 */
public interface SkuCacheListener {
}
