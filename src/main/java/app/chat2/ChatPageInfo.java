/*
 * Message item with paging and call fields; lastId starts at -1 until assigned.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatPageInfo extends MessageItem {
    public long lastId = -1;
    public int page;
    public int callState;
    public long duration;
}
