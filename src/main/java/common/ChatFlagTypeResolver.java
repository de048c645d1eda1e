package common;

import chat.holder.ReceiverManagerDelegate;

import multitype.BinderTypeResolver;

/**
 * Manager messages (ChatFlagInfo) have one binder, ReceiverManagerDelegate.
 */
public final class ChatFlagTypeResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    return ReceiverManagerDelegate.class;
  }
}
