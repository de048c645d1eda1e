/*
 * Abstract data-binding base for a chat input bar that exposes ten views: the edit field, send and
 * count texts, hint, left, right, emoji and voice icons, the input container and a divider line.
 * The constructor stores them once in public final fields, and the base observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBindingBase extends ViewDataBinding {
  public final EditText etInput;
  
  public final ImageView ivEmoji;
  
  public final ImageView ivLeft;
  
  public final ImageView ivRight;
  
  public final ImageView ivVoice;
  
  public final ConstraintLayout layoutInput;
  
  public final TextView tvCount;
  
  public final TextView tvHint;
  
  public final TextView tvSend;
  
  public final View viewLine;
  
  /**
   * Argument order differs from field order: left icon, right icon, hint, input, send, emoji,
   * input container, count, line view, voice icon; a subclass that swaps two same-typed arguments
   * compiles but binds the wrong view.
   */
  public InputBarBindingBase(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, EditText paramEditText, TextView paramTextView2, ImageView paramImageView3, ConstraintLayout paramConstraintLayout, TextView paramTextView3, View paramView1, ImageView paramImageView4) {
    super(paramObject, paramView, 0);
    this.ivLeft = paramImageView1;
    this.ivRight = paramImageView2;
    this.tvHint = paramTextView1;
    this.etInput = paramEditText;
    this.tvSend = paramTextView2;
    this.ivEmoji = paramImageView3;
    this.layoutInput = paramConstraintLayout;
    this.tvCount = paramTextView3;
    this.viewLine = paramView1;
    this.ivVoice = paramImageView4;
  }
}
