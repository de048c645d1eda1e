/*
 * Declares the abstract base for a layout with a single ImageView that a subclass passes in, with
 * no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;

  public ImageViewBinding(Object _bindingComponent, View _root, ImageView prev_imageView) {
    super(_bindingComponent, _root, 0);

    this.imageView = prev_imageView;
  }
}
