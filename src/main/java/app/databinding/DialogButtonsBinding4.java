/*
 * Exposes a dialog layout's button and two text views, plus a click-listener variable that the
 * concrete subclass binds through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding4 extends ViewDataBinding {
  public final Button btnPositive;

  public final TextView descView;

  public final TextView titleView;

  public View.OnClickListener mClickListener;

  /**
   * The root comes first and the binding component last here, and both are reordered into the
   * library's (component, root, count) call, where zero means no observed fields.
   */
  public DialogButtonsBinding4(View _root, Button btnPositive, TextView descView,
      TextView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.btnPositive = btnPositive;
    this.descView = descView;
    this.titleView = titleView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
