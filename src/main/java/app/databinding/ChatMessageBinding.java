/*
 * Declares the shared shape of a chat message item binding: a send-state view and an image view
 * fixed at construction, plus a mutable chat count model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat2.ChatCountResponse;

import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;

public abstract class ChatMessageBinding extends ViewDataBinding {

  public final SendStateView sendState;

  public final ImageView imageView;

  /**
   * The constructor does not assign this field, so it is null until something sets it.
   */
  public ChatCountResponse mChatCount;

  public ChatMessageBinding(Object _bindingComponent, View _root,
      SendStateView sendState, ImageView imageView) {
    // Passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.sendState = sendState;
    this.imageView = imageView;
  }
}
