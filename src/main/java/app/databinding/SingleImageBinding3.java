/*
 * Holds a single ImageView from a layout root, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding3 extends ViewDataBinding {
  public final ImageView ivImage;

  public SingleImageBinding3(final Object _bindingComponent, final View _root,
      final ImageView ivImage) {
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
  }
}
