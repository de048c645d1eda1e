/*
 * Message item bundling room, token and user ids with content, web and image links, and a message
 * title and text.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatRequestInfo extends MessageItem {
    public String content;
    public String roomId;
    public String token;
    public String userId;
    public String webUrl;
    public String imageUrl;
    public String messageTitle;
    public String messageText;
}
