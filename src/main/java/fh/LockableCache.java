package fh;

import java.util.ArrayList;

/**
 * A lockable key-value cache. The unlocked variants (ۦٔ get, ۦ put) are for callers that already
 * hold the lock.
 */
public interface LockableCache {
    void clear();

    Object get(Object key);

    Object ۦٔ(Object key);

    void lock();

    void put(Object key, Object value);

    void ۦ(Object key, Object value);

    void remove(Object key);

    /** Removes all the given keys. */
    void ۥؗ(ArrayList keys);

    /** Removes the key only if it maps to this value; true when removed. */
    boolean ۥؙ(Object key, Object value);

    void unlock();

    /** Lets the cache trim itself to the given level. */
    void ۦۖ(int level);
}
