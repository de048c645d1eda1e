package chat.bubble;

import app.chat.item.AskForGiftPicAdapter;

import multitype.BinderTypeResolver;

/**
 * Ask-for-gift pictures (ChatStatusInfo) have one binder, AskForGiftPicAdapter.
 */
public final class AskGiftTypeResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    return AskForGiftPicAdapter.class;
  }
}
