/*
 * Holds two dividers and four text views of one layout, plus a click listener variable.
 * setClickListener is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding2 extends ViewDataBinding {
  /**
   * Stays null until a subclass's setClickListener assigns it.
   */
  public View.OnClickListener mClickListener;

  public final TextView detail;

  public final TextView action;

  public final TextView subtitle;

  public final View divider1;

  public final View divider2;

  public final TextView title;

  /**
   * bindingComponent is the last parameter, and the views arrive dividers first, so the order
   * differs from the field declarations.
   */
  public ClickableTextBinding2(View root, View divider1, View divider2, TextView detail, TextView action,
      TextView subtitle, TextView title, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.detail = detail;
    this.action = action;
    this.subtitle = subtitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.title = title;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
