/*
 * Message item holding a title, a detail, a text and a name.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatDetailInfo extends MessageItem {
    public String title = null;
    public String detail = null;
    public String text;
    public String name;
}
