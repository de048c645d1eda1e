/*
 * Chooses the short-video binder per item: MessageType.SentShortVideo uses SendVideoHolder, and
 * every other message type falls back to ReceiverVideoHolder.
 */
package chat.bubble;

import app.chat2.ChatLevelInfo;

import app.chat.holder.ReceiverVideoHolder;
import app.chat.holder.SendVideoHolder;

import app.task.MessageType;

import multitype.BinderTypeResolver;

public final class ShortVideoMessageTypeResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    // Items that aren't ChatLevelInfo throw ClassCastException.
    ChatLevelInfo message = (ChatLevelInfo) item;
    if (message.messageType == MessageType.SentShortVideo) {
      return SendVideoHolder.class;
    }
    return ReceiverVideoHolder.class;
  }
}
