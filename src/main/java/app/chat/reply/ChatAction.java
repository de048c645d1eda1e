/*
 * Marker interface with no members, implemented by ViewSlideOutAnimator.
 */
package app.chat.reply;

public interface ChatAction {
}
