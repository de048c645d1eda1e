/*
 * Holds the single caption TextView of an inflated layout for subclasses, with no variables and
 * zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
  public final TextView tvCaption;

  public CaptionBinding(Object _bindingComponent, View _root,
      TextView tvCaption) {
    super(_bindingComponent, _root, 0);
    this.tvCaption = tvCaption;
  }
}
