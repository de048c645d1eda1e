/*
 * Keeps a two-way mapping between transport Priority values and small integer codes: a hash map
 * from priority to code, and a sparse array built from it at class load that inverts it. Both
 * lookups throw instead of returning null, so an unmapped priority or code fails at once.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import transport.Priority;

public final class PriorityMapping {
    public static final SparseArray<Priority> PRIORITY_BY_VALUE;
    public static final HashMap<Priority, Integer> VALUE_BY_PRIORITY;

    static {
        SparseArray<Priority> sparseArray = new SparseArray<>();
        PRIORITY_BY_VALUE = sparseArray;
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        VALUE_BY_PRIORITY = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        // The inverse is filled from the map, so both directions hold the same three pairs; for
        // example, code 2 maps back to HIGHEST.
        for (Priority priority : hashMap.keySet()) {
            sparseArray.append(VALUE_BY_PRIORITY.get(priority).intValue(), priority);
        }
    }

    public static int priorityToValue(Priority priority) {
        Integer num = VALUE_BY_PRIORITY.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Only DEFAULT, VERY_LOW and HIGHEST are mapped, so any other priority throws here.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority valueToPriority(int value) {
        Priority priority = PRIORITY_BY_VALUE.get(value);
        if (priority != null) {
            return priority;
        }
        // Only codes 0, 1 and 2 are known; any other value throws.
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
