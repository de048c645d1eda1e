/*
 * Holds a user info row's avatar, container, name and signature views, together with name and
 * signature strings that subclasses set through setName and setSignature.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserInfoBinding2 extends ViewDataBinding {
  public final RoundedImageView ivAvatar;

  public final ConstraintLayout clContainer;

  public final TextView tvName;

  public final TextView tvSignature;

  public String mName;

  public String mSignature;

  public UserInfoBinding2(final Object _bindingComponent, final View _root,
      final RoundedImageView ivAvatar, final ConstraintLayout clContainer,
      final TextView tvName, final TextView tvSignature) {
    // Zero observable local fields: the two strings are plain fields, so assigning them does not
    // by itself request a rebind.
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.clContainer = clContainer;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  public abstract void setName(final String name);

  public abstract void setSignature(final String signature);
}
