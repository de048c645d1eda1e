/*
 * Declares the abstract base for a layout with three text views that a subclass passes in;
 * ViewDataBinding is told there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding4 extends ViewDataBinding {

  // views
  @NonNull public final TextView text1;
  @NonNull public final TextView text2;
  @NonNull public final TextView text3;

  /**
   * Unlike the sibling bases, this constructor takes the root first and the binding component
   * last.
   */
  public ThreeTextBinding4(View _root, TextView prev_text1, TextView prev_text2, TextView prev_text3, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.text1 = prev_text1;
    this.text2 = prev_text2;
    this.text3 = prev_text3;
  }
}
