/*
 * Declares the abstract base for a user info card with name, age, gender, city, bio and level
 * texts, an avatar and a root FrameLayout. Subclasses pass the views in and implement setUser, and
 * an mUser field is declared for the User.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserInfoBinding extends ViewDataBinding {

  // views
  @NonNull public final TextView ageText;
  @NonNull public final RoundedImageView avatarImage;
  @NonNull public final TextView bioText;
  @NonNull public final TextView cityText;
  @NonNull public final TextView genderText;
  @NonNull public final TextView levelText;
  @NonNull public final TextView nameText;
  @NonNull public final FrameLayout rootLayout;
  // variables
  public User mUser;

  /**
   * Parameters start with the root layout and end with the avatar and level views, unlike the
   * alphabetical field order; the 0 means no observed local fields.
   */
  public UserInfoBinding(Object _bindingComponent, View _root, FrameLayout prev_rootLayout, TextView prev_nameText, TextView prev_ageText, TextView prev_genderText, TextView prev_cityText, TextView prev_bioText, RoundedImageView prev_avatarImage, TextView prev_levelText) {
    super(_bindingComponent, _root, 0);
    this.ageText = prev_ageText;
    this.avatarImage = prev_avatarImage;
    this.bioText = prev_bioText;
    this.cityText = prev_cityText;
    this.genderText = prev_genderText;
    this.levelText = prev_levelText;
    this.nameText = prev_nameText;
    this.rootLayout = prev_rootLayout;
  }

  // getters and setters

  public abstract void setUser(@Nullable User user);

}
