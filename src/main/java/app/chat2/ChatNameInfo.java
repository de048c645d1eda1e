/*
 * Message item holding a name, null by default, and a text.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatNameInfo extends MessageItem {
    public String name = null;
    public String text;
}
