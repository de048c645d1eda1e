/*
 * Abstract binding base that exposes three TextViews from one layout as final fields, assigned
 * once in the constructor; no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public TripleTextBinding(Object _bindingComponent, View _root,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
