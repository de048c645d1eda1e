package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds two icons around one text view, and the order of the constructor arguments matches the
 * fields.
 */
public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView ivLeft;

  public final android.widget.ImageView ivRight;

  public final android.widget.TextView tvText;

  public IconTextBinding(Object _bindingComponent, View _root, ImageView ivLeft,
      ImageView ivRight, TextView tvText) {
    super(_bindingComponent, _root, 0);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvText = tvText;
  }
}
