/*
 * Abstract holder for two ImageViews and a TextView, registered with zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView icon;

  public final android.widget.ImageView checkView;

  public final android.widget.TextView label;

  /**
   * The parameter names differ from the fields: ivLeft is stored as icon, ivRight as checkView and
   * tvText as label.
   */
  public IconTextBinding(Object _bindingComponent, View _root, ImageView ivLeft,
      ImageView ivRight, TextView tvText) {
    super(_bindingComponent, _root, 0);
    this.icon = ivLeft;
    this.checkView = ivRight;
    this.label = tvText;
  }
}
