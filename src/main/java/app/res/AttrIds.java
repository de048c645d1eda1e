/*
 * Integer resource identifiers for theme attributes covering alpha, drawer layout style,
 * elevation, font provider settings and font style, weight, variation and index. The numbers are
 * only meaningful against the resource table they were generated with, so they must stay in step
 * with it.
 */
package app.res;

public final class AttrIds {
    public static final int alpha = 2130968687;
    public static final int drawerLayoutStyle = 2130969121;
    public static final int elevation = 2130969131;
    public static final int font = 2130969232;
    public static final int fontProviderAuthority = 2130969234;
    public static final int fontProviderCerts = 2130969235;
    public static final int fontProviderFetchStrategy = 2130969236;
    public static final int fontProviderFetchTimeout = 2130969237;
    public static final int fontProviderPackage = 2130969238;
    public static final int fontProviderQuery = 2130969239;
    public static final int fontStyle = 2130969241;
    public static final int fontVariationSettings = 2130969242;
    public static final int fontWeight = 2130969243;
    public static final int ttcIndex = 2130970203;
}
