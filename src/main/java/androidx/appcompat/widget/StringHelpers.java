package androidx.appcompat.widget;

import java.util.Map;

/**
 * Small shared string helpers, and the layout-key registration of the data binding mapper.
 */
public final class StringHelpers {

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends value and then suffix, and returns the whole text. */
    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Maps four layout keys (e.g. "layout/activity_home_0") to their layout ids. */
    public static void putLayoutKeys(int id1, Map<String, Integer> keys, String key1, int id2, String key2,
                                     int id3, String key3, int id4, String key4) {
        keys.put(key1, id1);
        keys.put(key2, id2);
        keys.put(key3, id3);
        keys.put(key4, id4);
    }
}
