/*
 * Abstract holder exposing one ImageView as imageView, registered with zero observed fields, for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class SingleImageBinding2 extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView imageView;

  public SingleImageBinding2(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
