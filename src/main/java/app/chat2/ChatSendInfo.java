/*
 * Message item holding sender and receiver ids, content, a sticker link, a resource id and text.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatSendInfo extends MessageItem {
    public String senderId;
    public String receiverId;
    public String content;
    public String stickerUrl;
    public String resId;
    public String text;
}
