package app.messages.items;

/**
 * 赞
 */
public final class LikeEntry {
}
