/*
 * Holds the views of a message item: content text, translation text, avatar and cover image, plus
 * the translation result bound to them. Subclasses implement setTranslateResult.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatTranslateResult;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MessageItemBinding2 extends ViewDataBinding {
  public final TextView tvContent;

  public final FrameLayout flFrame;

  public final ConstraintLayout clContainer;

  public final ImageView ivAvatar;

  public final Space spacer;

  public final TextView tvTranslate;

  public final RoundedImageView ivCover;

  public ChatTranslateResult mTranslateResult;

  public MessageItemBinding2(final Object _bindingComponent, final View _root,
      final TextView tvContent, final FrameLayout flFrame,
      final ConstraintLayout clContainer, final ImageView ivAvatar, final Space spacer,
      final TextView tvTranslate, final RoundedImageView ivCover) {
    // The 2 reserves two observable local-field slots in ViewDataBinding, unlike the zero passed
    // by the other bindings in this package.
    super(_bindingComponent, _root, 2);
    this.tvContent = tvContent;
    this.flFrame = flFrame;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.spacer = spacer;
    this.tvTranslate = tvTranslate;
    this.ivCover = ivCover;
  }

  public abstract void setTranslateResult(
      final ChatTranslateResult translateResult);
}
