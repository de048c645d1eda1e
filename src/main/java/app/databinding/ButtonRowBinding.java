package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a toast text, a status icon and an action button; the layout has no variables.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
  public final TextView toastText;

  public final ImageView statusIcon;

  public final Button actionButton;

  public ButtonRowBinding(Object bindingComponent, View root, TextView toastText, ImageView statusIcon, Button actionButton) {
    super(bindingComponent, root, 0);
    this.toastText = toastText;
    this.statusIcon = statusIcon;
    this.actionButton = actionButton;
  }
}
