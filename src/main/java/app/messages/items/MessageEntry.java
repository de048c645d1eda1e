package app.messages.items;

/**
 * 消息入口
 */
public final class MessageEntry {
}
