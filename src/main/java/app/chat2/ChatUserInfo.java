/*
 * Message item holding a user's nickname and an accompanying text.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatUserInfo extends MessageItem {
    public String nickname;
    public String text;
}
