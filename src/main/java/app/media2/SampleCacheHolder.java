/*
 * Owns one URI-to-bytes cache, capped at four entries by LruUriCache, that key chunk creation
 * checks first.
 */
package app.media2;

public final class SampleCacheHolder {
    public final LruUriCache cache = new LruUriCache(5);
}
