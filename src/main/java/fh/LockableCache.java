package fh;

import java.util.ArrayList;

/**
 * A lockable key-value cache. The unlocked variants (getUnlocked, putUnlocked) are for callers that already
 * hold the lock.
 */
public interface LockableCache {
    void clear();

    Object get(Object key);

    Object getUnlocked(Object key);

    void lock();

    void put(Object key, Object value);

    void putUnlocked(Object key, Object value);

    void remove(Object key);

    /** Removes all the given keys. */
    void removeAll(ArrayList keys);

    /** Removes the key only if it maps to this value; true when removed. */
    boolean removeIfMapped(Object key, Object value);

    void unlock();

    /** Lets the cache trim itself to the given level. */
    void trimToLevel(int level);
}
