/*
 * Abstract holder for two ImageViews passed in by a subclass constructor: the first becomes image
 * and the second coverIcon. No observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
  public final ImageView image;

  public final ImageView coverIcon;

  public DualImageBinding(Object _bindingComponent, View _root,
      ImageView ivLeft, ImageView ivRight) {
    super(_bindingComponent, _root, 0);
    this.image = ivLeft;
    this.coverIcon = ivRight;
  }
}
