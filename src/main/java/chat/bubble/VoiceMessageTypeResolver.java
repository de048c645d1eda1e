/*
 * Chooses the voice binder per item: MessageType.SentVoice uses SendVoiceAdapter, and every other
 * message type falls back to ReceiverVoiceAdapter.
 */
package chat.bubble;

import app.chat2.ChatTimeInfo;

import app.task.MessageType;

import chat.voice.SendVoiceAdapter;
import chat.voice.ReceiverVoiceAdapter;

import multitype.BinderTypeResolver;

public final class VoiceMessageTypeResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    // Items that aren't ChatTimeInfo throw ClassCastException.
    ChatTimeInfo message = (ChatTimeInfo) item;
    if (message.messageType == MessageType.SentVoice) {
      return SendVoiceAdapter.class;
    }
    return ReceiverVoiceAdapter.class;
  }
}
