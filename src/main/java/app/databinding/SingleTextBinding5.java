/*
 * Abstract holder exposing one TextView as textView, registered with zero observed fields, for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding5 extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView textView;

  public SingleTextBinding5(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
