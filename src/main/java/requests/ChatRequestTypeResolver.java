package requests;

import app.ui.delegate.WebJumpDelegate;

import multitype.BinderTypeResolver;

/**
 * Web-jump messages (ChatRequestInfo) have one binder, WebJumpDelegate; kind is the list's
 * registration index and does not change the result.
 */
public final class ChatRequestTypeResolver implements BinderTypeResolver {
  public final int kind;

  public ChatRequestTypeResolver(int kind) {
    this.kind = kind;
  }

  @Override public final Class getBinderClass(Object item) {
    return WebJumpDelegate.class;
  }
}
