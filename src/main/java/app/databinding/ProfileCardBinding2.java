/*
 * Abstract holder for a profile card: a container, an avatar image, name and status texts, a badge
 * image, a title and a description. The constructor stores the views, and mChatContact is a public
 * slot for a ChatContact that subclasses can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.messages.items.ChatContact;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {

  public final FrameLayout mLayout;

  public final RoundedImageView mAvatar;

  public final TextView mName;

  public final TextView mStatus;

  public final RoundedImageView mBadge;

  public final TextView mTitle;

  public final TextView mDesc;

  public ChatContact mChatContact;

  public ProfileCardBinding2(Object component, View view, FrameLayout layout, RoundedImageView avatar,
      TextView textViewArg, TextView status, RoundedImageView badge, TextView TextViewArg, TextView desc) {
    super(component, view, 0);
    this.mLayout = layout;
    this.mAvatar = avatar;
    this.mName = textViewArg;
    this.mStatus = status;
    this.mBadge = badge;
    this.mTitle = TextViewArg;
    this.mDesc = desc;
  }

}
