/*
 * Tells an ordinary chat contact apart from a system-message contact.
 */
package app.messages.items;

public enum ContactKind {
    /**
     * 普通聊天
     */
    Normal,

    /**
     * 系统消息
     */
    System
}
