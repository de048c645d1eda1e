/*
 * Message item wrapping a single text value given at construction.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatTextInfo extends MessageItem {
    public String text;

    public ChatTextInfo(String text) {
        this.text = text;
    }
}
