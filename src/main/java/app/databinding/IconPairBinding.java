package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the two-image layout. It holds views only and has no bindable variables.
 */
public abstract class IconPairBinding extends ViewDataBinding {

  public final ImageView image;

  public final ImageView lockIcon;

  public IconPairBinding(Object _bindingComponent, View _root,
      ImageView image, ImageView lockIcon) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.lockIcon = lockIcon;
  }
}
