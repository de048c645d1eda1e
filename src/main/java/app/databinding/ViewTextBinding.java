/*
 * Declares the abstract base for a layout pairing a plain view with a text view, both passed in by
 * a subclass; ViewDataBinding is told there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {

  // views
  @NonNull public final View firstView;
  @NonNull public final TextView textView;

  public ViewTextBinding(Object _bindingComponent, View _root, View prev_firstView, TextView prev_textView) {
    super(_bindingComponent, _root, 0);
    this.firstView = prev_firstView;
    this.textView = prev_textView;
  }
}
