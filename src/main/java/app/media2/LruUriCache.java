package app.media2;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruUriCache extends LinkedHashMap<Uri, byte[]> {
    public final int maxEntries;

    /**
     * The argument sets initial capacity only. The entry limit is always 4, whatever is passed.
     */
    public LruUriCache(int initialCapacity) {
        // false keeps insertion order, so eviction drops the key put in longest ago.
        super(initialCapacity, 1.0f, false);
        this.maxEntries = 4;
    }

    // Drops the eldest entry once more than maxEntries keys are held.
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry<Uri, byte[]> entry) {
        return size() > this.maxEntries;
    }
}
