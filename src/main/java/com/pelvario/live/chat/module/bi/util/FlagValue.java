/*
 * Pairs a success flag with a string stored as K through an unchecked cast, so a wrong K fails
 * only where value is read.
 */
package com.pelvario.live.chat.module.bi.util;

public final class FlagValue<K> {
    public final boolean flag;
    public final K value;

    public FlagValue(String shortValue, boolean isSuccess) {
        this.flag = isSuccess;
        this.value = (K) shortValue;
    }
}
