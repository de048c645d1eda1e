/*
 * Abstract binding base that exposes a single TextView from its layout and observes no local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final TextView textView;

  public SingleTextBinding(Object _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
