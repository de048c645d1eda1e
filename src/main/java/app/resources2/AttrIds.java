/*
 * Holds one attribute resource id constant for use elsewhere.
 */
package app.resources2;

public final class AttrIds {
	public static final int scale_with_alpha = 2130837539;
}
