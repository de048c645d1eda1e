/*
 * Declares the abstract base for a profile row with an avatar, an online status image, and name,
 * last message and time texts. It also has a click listener variable that subclasses set through
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {

  // views
  @NonNull public final RoundedImageView avatarImage;
  @NonNull public final ImageView onlineStatusImage;
  @NonNull public final TextView lastMessageText;
  @NonNull public final TextView messageTimeText;
  @NonNull public final TextView nameText;
  // variables
  public View.OnClickListener mClickListener;

  /**
   * The name text is the first parameter but the last assignment; subclasses must pass views in
   * this parameter order, not field order. The 0 means no observed local fields.
   */
  public ProfileBinding3(Object _bindingComponent, View _root, TextView prev_nameText, RoundedImageView prev_avatarImage, ImageView prev_onlineStatusImage, TextView prev_lastMessageText, TextView prev_messageTimeText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = prev_avatarImage;
    this.onlineStatusImage = prev_onlineStatusImage;
    this.lastMessageText = prev_lastMessageText;
    this.messageTimeText = prev_messageTimeText;
    this.nameText = prev_nameText;
  }

  // getters and setters

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
