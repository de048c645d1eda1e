/*
 * Lists material kinds with fixed int codes and maps codes back to constants through a
 * SparseArray, filled once when the enum class initializes.
 */
package com.pelvario.live.chat.model;

import android.util.SparseArray;

public enum MaterialType {
    STICKER(0),
    EMOJI(1),
    ;

    private final int value;

    /**
     * Declared above the static block, because static initializers run in text order after the
     * constants are created.
     */
    private static SparseArray<MaterialType> map = new SparseArray<>();

    static {
        for (MaterialType msgType : values()) {
            map.put(msgType.getValue(), msgType);
        }
    }

    MaterialType(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unlike Enum.valueOf(String), an unknown code returns null instead of throwing. For example,
     * 1 gives EMOJI and 7 gives null.
     */
    public static MaterialType valueOf(int value) {
        return map.get(value);
    }
}
