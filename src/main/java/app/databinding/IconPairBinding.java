package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the two-icon layout. It holds views only and has no bindable variables.
 */
public abstract class IconPairBinding extends ViewDataBinding {

  public final ImageView icon;

  public final ImageView secondIcon;

  public IconPairBinding(Object _bindingComponent, View _root,
      ImageView icon, ImageView secondIcon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.secondIcon = secondIcon;
  }
}
