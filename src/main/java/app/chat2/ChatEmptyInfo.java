/*
 * Message item with no fields of its own; its type alone marks it.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatEmptyInfo extends MessageItem {
}
