package payment.cache;

/**
 * Told when the SKU cache (placement id -> product id -> item) has been loaded or rebuilt.
 */
public interface SkuCacheListener {
   void onSkusLoaded(java.util.HashMap cache);
}
