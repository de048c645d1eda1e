/*
 * Abstract data-binding base for a user card that exposes its container, gender icon, avatar,
 * nickname, age and description views in public final fields. The constructor stores each view
 * once, and the base observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserCardBindingBase extends ViewDataBinding {
  public final ConstraintLayout container;
  
  public final ImageView ivGender;
  
  public final RoundedImageView ivAvatar;
  
  public final TextView tvNickname;
  
  public final TextView tvAge;

  public final TextView tvDesc;
  
  /**
   * The three TextView arguments map in order to nickname, age and description; a subclass that
   * swaps two of them compiles but binds the wrong text.
   */
  public UserCardBindingBase(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, ImageView paramImageView, RoundedImageView paramRoundedImageView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, 0);
    this.container = paramConstraintLayout;
    this.ivGender = paramImageView;
    this.ivAvatar = paramRoundedImageView;
    this.tvNickname = paramTextView1;
    this.tvAge = paramTextView2;
    this.tvDesc = paramTextView3;
  }
}
