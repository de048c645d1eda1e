/*
 * Static helpers for building event parameter maps, formatting strings and small arithmetic;
 * PostedTasks uses createParams to start its analytics payload.
 */
package androidx.activity;

import analytics.EventReporter;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import events.EventParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class EventParamsHelper {
    public static EventParams<String, Object> createParams(String key1, String value1, String key2, String value2) {
        EventParams eventParamsCreateParams = EventReporter.createParams();
        eventParamsCreateParams.put(key1, value1);
        eventParamsCreateParams.put(key2, value2);
        return eventParamsCreateParams;
    }

    /**
     * Adds value to list and stores values under key in map, then returns a new empty list with
     * the given initial capacity for the caller to fill next.
     */
    public static ArrayList addAndReset(ArrayList list, String value, int key, HashMap map, ArrayList values, int capacity) {
        list.add(value);
        map.put(key, values);
        return new ArrayList(capacity);
    }

    public static void logWarning(String str, int i, String tag) {
        // Logs str followed by the number under tag at warning level; "count=" and 3 give
        // "count=3".
        Log.w(tag, new StringBuilder(str).append(i).toString());
    }

    /**
     * Computes (a - f) * v + v2; a=5, f=1, v=2, v2=3 gives 11.
     */
    public static float lerp(float a, float f, float v, float v2) {
        return (a - f) * v + v2;
    }

    public static int sumInts(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    public static String formatString(Object[] objArr, int i, String str, String str2) {
        // Only the first i entries of objArr become format arguments, and an i larger than the
        // array pads the copy with nulls. str2 is the expression text the Kotlin null check
        // reports if the result is null.
        String formatted = String.format(str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(formatted, str2);
        return formatted;
    }
}
