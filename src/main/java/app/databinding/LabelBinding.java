/*
 * Pairs an icon and a label with a text variable. setText is left to a subclass, and mText stays
 * null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public String mText;

  public final ImageView icon;

  public final TextView label;

  public LabelBinding(Object bindingComponent, View root, ImageView icon, TextView label) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setText(String text);
}
