/*
 * Base binding for a layout with a button and two texts; it also carries a click listener that
 * subclasses apply through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableButtonBinding extends ViewDataBinding {

  public final Button actionButton;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Holds the click listener for subclasses; nothing in this class reads or writes it.
   */
  public View.OnClickListener mClickListener;

  public ClickableButtonBinding(View _root, Button actionButton, TextView subtitleText,
      TextView titleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener ClickListener);
}
