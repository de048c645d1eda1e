/*
 * Mutable holder for one Integer that starts as null; callers read and replace value directly.
 */
package app.customtabs;

public final class IntegerHolder {
        public Integer value = null;
    }
