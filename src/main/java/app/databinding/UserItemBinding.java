/*
 * Holds a user row's root frame, rounded avatar, name and description views, plus a public mUser
 * field. setUser is abstract, so filling the views from a User is done by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 *
 * 显示user信息
 *
 */
public abstract class UserItemBinding extends ViewDataBinding {

  /**
   * The constructor does not set this, so it stays null until assigned.
   */
  public User mUser;
  public final FrameLayout rootLayout;
  public final RoundedImageView avatar;

  public final TextView tvName;

  public final TextView tvDesc;

  public UserItemBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, RoundedImageView avatar, TextView tvName, TextView tvDesc) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvDesc = tvDesc;

  }
  public abstract void setUser(User user);
}
