/*
 * Holds one drawable resource id constant for use elsewhere.
 */
package app.resources2;

public final class DrawableIds {
	public static final int white_radius = 2131232504;
}
