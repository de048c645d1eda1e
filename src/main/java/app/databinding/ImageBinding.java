/*
 * Abstract holder that exposes the single ImageView a subclass passes in, with no observable
 * fields registered with the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
  public final ImageView mIvImage;

  public ImageBinding(Object _bindingComponent, View _root,
      ImageView ivImage) {
    super(_bindingComponent, _root, 0);
    this.mIvImage = ivImage;
  }
}
