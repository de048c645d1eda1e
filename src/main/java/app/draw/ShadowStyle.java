/*
 * Marker interface declaring no members.
 */
package app.draw;

public interface ShadowStyle {
}
