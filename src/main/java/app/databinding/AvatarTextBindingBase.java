/*
 * Abstract data-binding base that holds four views of an avatar-and-text layout in public final
 * fields, set once by the constructor, with 0 observed local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarTextBindingBase extends ViewDataBinding {
  public final RoundedImageView ivAvatar;
  
  public final TextView tvName;
  
  public final TextView tvSubtitle;
  
  public final TextView tvTime;
  
  /**
   * Subclasses must pass the views in this order: name, avatar, subtitle, then time.
   */
  public AvatarTextBindingBase(Object paramObject, View paramView, TextView paramTextView1, RoundedImageView paramRoundedImageView, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, 0);
    this.tvName = paramTextView1;
    this.ivAvatar = paramRoundedImageView;
    this.tvSubtitle = paramTextView2;
    this.tvTime = paramTextView3;
  }
}
