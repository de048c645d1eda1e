/*
 * Abstract binding that keeps an avatar URL and leaves its setter to subclasses. It watches no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding3 extends ViewDataBinding {
  public String mAvatarUrl;

  public AvatarBinding3(View view, Object component) {
    super(component, view, 0);
  }

  public abstract void setAvatarUrl(String avatarUrl);

}
