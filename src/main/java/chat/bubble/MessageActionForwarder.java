/*
 * Passes clicks, long clicks and retries on chat messages to the message fragment. Avatar clicks
 * and long clicks are dropped while the adapter's chat is blocked.
 */
package chat.bubble;

import com.pelvario.live.chat.module.api.ApiHelper;

import android.view.View;

import app.chat.image.FriendActionListener;

import app.task.MessageItem;

import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

public final class MessageActionForwarder implements FriendActionListener {
  public final MessageAdapter adapter;
  public final MiAbsMessageFragment fragment;

  public MessageActionForwarder(MessageAdapter adapter, MiAbsMessageFragment fragment) {
    this.adapter = adapter;
    this.fragment = fragment;

  }

  /**
   * Plain clicks skip the block check and always reach the fragment.
   */
  @Override public final void onItemClick(MessageItem messageItem, View v) {
    fragment.onMessageClicked(messageItem, v);
  }

  @Override public final void onAvatarClick(MessageItem messageItem, View v) {
    // The block check runs at click time with the adapter's current chatId, not once at
    // construction.
    boolean follow = ApiHelper.isBlocked(adapter.chatId);
    if (follow) {
      return;
    }
    fragment.onAvatarClick(messageItem, v);
  }

  @Override public final void onItemLongClick(MessageItem messageItem, View v) {
    boolean follow = ApiHelper.isBlocked(adapter.chatId);
    if (follow) {
      return;
    }
    fragment.onMessageLongClicked(messageItem, v);

  }

  /**
   * Retries are forwarded even when the chat is blocked, unlike avatar clicks and long clicks.
   */
  @Override public final void onRetry(MessageItem messageItem) {
    fragment.resendMessage(messageItem);
  }
}
