/*
 * Marker type with no members; holders cast it to FragmentPaddingUpdater before use.
 */
package app.chat.reply;

public interface ChatCallback {
}
