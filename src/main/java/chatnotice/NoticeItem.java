package chatnotice;

import app.task.MessageItem;

/**
 * A notice line the call screen adds to its message list: "n1" is the remaining-time notice,
 * "n2" the warning.
 */
public class NoticeItem extends MessageItem {
    public String noticeId;
    public String content;
    public String targetJid;
}
