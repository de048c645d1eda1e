package chat.bubble;

import app.chat2.BaseChatMessage;

import app.task.MessageType;

import chattext.ReceiveTextBinder;
import chattext.SendTextBinder;

import multitype.BinderTypeResolver;

public final class TextMessageTypeResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    // Only SentText selects the sender binder; everything else is treated as received.
    BaseChatMessage message = (BaseChatMessage) item;
    if (message.messageType == MessageType.SentText) {
      return SendTextBinder.class;
    }
    return ReceiveTextBinder.class;
  }
}
