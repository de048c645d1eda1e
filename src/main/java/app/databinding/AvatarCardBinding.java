/*
 * Keeps seven views of one avatar card layout (back, profile, status icon, avatar, status
 * container, report and status text) in final fields, plus an avatar URL variable. A subclass
 * supplies setAvatarUrl, and ViewDataBinding drives rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
  /**
   * Nothing here assigns this field, so it stays null until a subclass's setAvatarUrl writes it.
   */
  public String mAvatarUrl;

  public final AppCompatImageView backButton;

  public final ConstraintLayout profileButton;

  public final RoundedImageView statusIcon;

  public final RoundedImageView avatarView;

  public final LinearLayout statusContainer;

  public final AppCompatImageView reportButton;

  public final TextView statusText;

  /**
   * The parameter names differ from the fields they fill, and the assignments below give the real
   * mapping: badge becomes backButton, avatar becomes statusIcon and frame becomes avatarView.
   */
  public AvatarCardBinding(Object bindingComponent, View root, AppCompatImageView badge,
                           ConstraintLayout container, RoundedImageView avatar,
                           RoundedImageView frame, LinearLayout info,
                           AppCompatImageView icon, TextView name) {
    // Passing 0 as the local field count means this binding observes no fields.
    super(bindingComponent, root, 0);
    this.backButton = badge;
    this.profileButton = container;
    this.statusIcon = avatar;
    this.avatarView = frame;
    this.statusContainer = info;
    this.reportButton = icon;
    this.statusText = name;
  }

  public abstract void setAvatarUrl(String avatarUrl);
}
