/*
 * Caches compiled regular expressions by their source string in a size-bounded LRU map, compiling
 * on a miss and storing the result. Two threads that miss the same key may each compile it; the
 * later put then replaces the earlier entry.
 */
package app.regex;

import util.HashCapacity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PatternCache {
  public final LruMap<String, Pattern> cache;

  public PatternCache(int maxSize) {
    this.cache = new LruMap<>(maxSize);
  }

  public final Pattern getPattern(String pattern) {
    Pattern pattern2;
    synchronized(this.cache) {
      // get on an access-ordered LinkedHashMap reorders its entries, so even reads take the lock.
      pattern2 = this.cache.map.get(pattern);
    }
    if(pattern2 == null) {
      pattern2 = Pattern.compile(pattern);
      this.cache.put(pattern, pattern2);
    }
    return pattern2;
  }

  public static final class LruMap<K, V> {
    public final LinkedHashMap<K, V> map;
    public final int maxSize;

    public LruMap(final int maxSize) {
      this.maxSize = maxSize;
      // Access-ordered map that drops the least recently used entry beyond maxSize
      this.map = new LinkedHashMap<K, V>(HashCapacity.compute(maxSize, 4, 3, 1), 0.75F, true) {
        @Override
        public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
          return this.size() > LruMap.this.maxSize;
        }
      };
    }

    public final synchronized void put(Object key, Pattern value) {
      this.map.put((K) key, (V) value);
    }
  }
}
