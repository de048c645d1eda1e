/*
 * Declares the abstract base for a layout that includes one nested ButtonBinding, and passes 1 as
 * the count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHolderBinding extends ViewDataBinding {

  // views
  @NonNull public final ButtonBinding button;

  public ItemHolderBinding(Object _bindingComponent, View _root, ButtonBinding prev_button) {
    super(_bindingComponent, _root, 1);
    this.button = prev_button;
  }
}
