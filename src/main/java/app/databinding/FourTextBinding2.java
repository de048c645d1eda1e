/*
 * Declares the abstract base for a layout with four text views, which a subclass passes in after
 * finding them. The trailing 0 tells ViewDataBinding there are no observed local fields, and the
 * four views must be passed non-null as annotated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding2 extends ViewDataBinding {

  // views
  @NonNull public final TextView text1;
  @NonNull public final TextView text2;
  @NonNull public final TextView text3;
  @NonNull public final TextView text4;

  public FourTextBinding2(Object _bindingComponent, View _root, TextView prev_text1, TextView prev_text2, TextView prev_text3, TextView prev_text4) {
    super(_bindingComponent, _root, 0);
    this.text1 = prev_text1;
    this.text2 = prev_text2;
    this.text3 = prev_text3;
    this.text4 = prev_text4;
  }
}
