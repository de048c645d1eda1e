package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The avatar and the frame are both RoundedImageViews; mAvatarUrl is set only through
 * setAvatarUrl.
 */
public abstract class AvatarCardBinding extends ViewDataBinding {
  public String mAvatarUrl;

  public final AppCompatImageView badge;

  public final ConstraintLayout container;

  public final RoundedImageView avatar;

  public final RoundedImageView frame;

  public final LinearLayout info;

  public final AppCompatImageView icon;

  public final TextView name;

  public AvatarCardBinding(Object bindingComponent, View root, AppCompatImageView badge,
                           ConstraintLayout container, RoundedImageView avatar,
                           RoundedImageView frame, LinearLayout info,
                           AppCompatImageView icon, TextView name) {
    super(bindingComponent, root, 0);
    this.badge = badge;
    this.container = container;
    this.avatar = avatar;
    this.frame = frame;
    this.info = info;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Implemented by the layout's binding, which decides how the URL reaches the avatar view.
   */
  public abstract void setAvatarUrl(String avatarUrl);
}
