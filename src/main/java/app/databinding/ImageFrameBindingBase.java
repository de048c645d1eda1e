/*
 * Abstract data-binding base that exposes a FrameLayout and an ImageView as public final fields,
 * assigned in constructor order with 0 observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBindingBase extends ViewDataBinding {
  public final FrameLayout frameLayout;
  
  public final ImageView imageView;
  
  /**
   * Subclasses pass the frame first and the image second.
   */
  public ImageFrameBindingBase(Object paramObject, View paramView, FrameLayout paramFrameLayout, ImageView paramImageView) {
    super(paramObject, paramView, 0);
    this.frameLayout = paramFrameLayout;
    this.imageView = paramImageView;
  }
}
