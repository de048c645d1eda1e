/*
 * Holds the icon, label, value and container views of a counter row, plus an int count variable
 * whose setter a subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCounterBinding extends ViewDataBinding {
  /**
   * Defaults to 0 until a subclass's setCount assigns it; nothing here writes it.
   */
  public int mCount;

  public final ImageView icon;

  public final TextView label;

  public final TextView value;

  public final ConstraintLayout container;

  public ItemCounterBinding(Object bindingComponent, View root, ImageView icon, TextView label,
      TextView value, ConstraintLayout container) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.label = label;
    this.value = value;
    this.container = container;
  }

  public abstract void setCount(int count);
}
