/*
 * Declares six call states in a fixed order, from matching through to normal.
 */
package app.chat.util;

public enum CallState {
    MATCHING,
    CONNECTING,
    CONVERSATION,
    CALL,
    RING,
    NORMAL
}
