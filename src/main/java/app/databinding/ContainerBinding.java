/*
 * Keeps a reference to a layout's FrameLayout container for subclasses; it declares no variables
 * and passes zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public ContainerBinding(Object _bindingComponent, View _root,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, 0);
    this.flContainer = flContainer;
  }
}
