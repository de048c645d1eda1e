/*
 * Holds final references to the two text views of a title row, set once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

  public final TextView textView1;

  public final TextView textView2;

  public ItemTitleBinding(Object _bindingComponent, View _root,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
