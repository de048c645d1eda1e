/*
 * Field-less message item, told apart from others only by its type.
 */
package app.chat2;

import app.task.MessageItem;

public final class ChatEmptyInfoA extends MessageItem {
}
