/*
 * Groups integer attribute resource IDs for nested scrolling, alpha, lStar, font selection,
 * downloadable font providers and shortcut matching.
 */
package app.res.values;

public final class AttrIds {
    /**
     * Each field is a compile-time constant, so Java inlines its value into callers. Changing a
     * value only reaches callers once they are recompiled.
     */
    public static final int nestedScrollViewStyle = 2130969662;
    public static final int alpha = 2130968687;
    public static final int lStar = 2130969373;
    public static final int font = 2130969232;
    public static final int fontStyle = 2130969241;
    public static final int fontVariationSettings = 2130969242;
    public static final int ttcIndex = 2130970203;
    public static final int fontWeight = 2130969243;
    /**
     * These seven provider attributes have consecutive IDs, from 2130969234 to 2130969240, one per
     * entry.
     */
    public static final int fontProviderAuthority = 2130969234;
    public static final int fontProviderCerts = 2130969235;
    public static final int fontProviderFetchStrategy = 2130969236;
    public static final int fontProviderFetchTimeout = 2130969237;
    public static final int fontProviderPackage = 2130969238;
    public static final int fontProviderQuery = 2130969239;
    public static final int fontProviderSystemFontFamily = 2130969240;
    public static final int queryPatterns = 2130969739;
    public static final int shortcutMatchRequired = 2130969859;
}
