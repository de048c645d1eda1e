/*
 * Abstract binding base that exposes four TextViews from one layout as final fields. The
 * constructor sets them once from views the subclass supplies, and the base observes no local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public QuadTextBinding(Object _bindingComponent, View _root,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, 0);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
