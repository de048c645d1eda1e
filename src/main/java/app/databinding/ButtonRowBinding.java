package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a label, an icon and a button; the layout has no variables.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
  public final TextView label;

  public final ImageView icon;

  public final Button button;

  public ButtonRowBinding(Object bindingComponent, View root, TextView label, ImageView icon, Button button) {
    super(bindingComponent, root, 0);
    this.label = label;
    this.icon = icon;
    this.button = button;
  }
}
