package util;

/**
 * Initial capacity of a hash map that holds the expected entries without rehashing.
 */
public final class HashCapacity {

    /**
     * expected * num / den + extra, e.g. (100, 4, 3, 1) gives 134 for the default load factor 0.75.
     */
    public static int compute(int expected, int num, int den, int extra) {
        return (int) ((long) expected * num / den) + extra;
    }
}
