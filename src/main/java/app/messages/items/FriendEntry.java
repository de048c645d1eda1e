package app.messages.items;

/**
 * 朋友入口
 */
public final class FriendEntry extends ChatContact {
}
