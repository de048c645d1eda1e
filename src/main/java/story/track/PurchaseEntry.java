/*
 * Maps purchase entry points to integer codes (1, 2 and 3) and looks entries up by code through a
 * SparseArray filled once in the static block.
 */
package story.track;

import android.util.SparseArray;

public enum PurchaseEntry {
    COINS_STORE(1),
    SUBSCRIBE(2),
    FIRST_RECHARGE(3);
    
    private static SparseArray<PurchaseEntry> byValue = new SparseArray<>();
    private final int value;

    static {
        for (PurchaseEntry from : values()) {
            byValue.put(from.getValue(), from);
        }
    }

    private PurchaseEntry(int value2) {
        this.value = value2;
    }

    public final int getValue() {
        return this.value;
    }

    public static PurchaseEntry fromValue(int type) {
        // An unknown code, such as 0 or 4, returns null.
        return byValue.get(type);
    }
}
