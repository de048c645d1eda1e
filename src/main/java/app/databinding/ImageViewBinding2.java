/*
 * Abstract base that holds a single ImageView and declares no observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding2 extends ViewDataBinding {
  
  public final ImageView imageView;
  
  public ImageViewBinding2(Object component, View root, ImageView image) {
    super(component, root, 0);
    this.imageView = image;
  }
}
