package chatpanel;

/**
 * Marks a screen that hosts a chat message list and its input panel.
 */
public interface ChatHost {
}
