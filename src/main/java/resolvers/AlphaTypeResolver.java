package resolvers;

import chat.receiver.VideoCallReceiverAdapter;

import multitype.BinderTypeResolver;

/**
 * Video-call invitations (ChatEmptyInfo) have one binder, VideoCallReceiverAdapter.
 */
public final class AlphaTypeResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    return VideoCallReceiverAdapter.class;
  }
}
