/*
 * Chooses the picture binder per item: MessageType.SentPicture uses SendPictureItem, and every
 * other message type falls back to ReceiverPictureAdapter.
 */
package chat.bubble;

import app.chat2.ChatCountResponse;

import app.chat.item.ReceiverPictureAdapter;
import app.chat.item.SendPictureItem;

import app.task.MessageType;

import multitype.BinderTypeResolver;

public final class PictureMessageTypeResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    // Items that aren't ChatCountResponse throw ClassCastException.
    ChatCountResponse message = (ChatCountResponse) item;
    if (message.messageType == MessageType.SentPicture) {
      return SendPictureItem.class;
    }
    return ReceiverPictureAdapter.class;
  }
}
