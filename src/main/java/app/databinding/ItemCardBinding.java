/*
 * Holds final references to the seven views of a card row: divider line, icons, container and left
 * and right text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

  public final View line;

  public final ImageView icon;

  /**
   * Typed as AppCompatImageView, unlike icon, so a subclass must pass that widget type here.
   */
  public final AppCompatImageView rightIcon;

  public final LinearLayout container;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  public final View startIcon;

  public final TextView leftText;

  public final TextView rightText;

  public ItemCardBinding(Object _bindingComponent, View _root,
      View line, ImageView icon, AppCompatImageView rightIcon, LinearLayout container,
      View startIcon, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.startIcon = startIcon;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
