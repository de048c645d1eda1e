/*
 * Abstract holder for a button inside a ConstraintLayout root, registered with zero observed
 * fields. The click listener field is public and has no setter here, so it is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ButtonLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.Button button;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public View.OnClickListener mClickListener;

  public ButtonLayoutBinding(Object _bindingComponent, View _root, Button button,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.rootLayout = rootLayout;
  }
}
