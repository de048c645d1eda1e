/*
 * Holds final references to the three text views of a three-line item, passed in once by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemThreeTextBinding extends ViewDataBinding {

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public ItemThreeTextBinding(Object _bindingComponent, View _root,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
