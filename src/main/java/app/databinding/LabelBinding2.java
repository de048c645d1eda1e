/*
 * Holds one label TextView of an inflated layout for subclasses, with no variables and zero
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
  public final TextView tvLabel;

  public LabelBinding2(Object _bindingComponent, View _root,
      TextView tvLabel) {
    super(_bindingComponent, _root, 0);
    this.tvLabel = tvLabel;
  }
}
