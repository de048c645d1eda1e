package com.google.firebase.messaging;

import chat.receiver.StoryQaReceiverAdapter;

import multitype.BinderTypeResolver;

/**
 * The app's own (not Firebase's): story questions (StoryAnswerMessage) have one binder, StoryQaReceiverAdapter.
 */
public final class StoryQaBinderResolver implements BinderTypeResolver {
  @Override public final Class getBinderClass(Object item) {
    return StoryQaReceiverAdapter.class;
  }
}
