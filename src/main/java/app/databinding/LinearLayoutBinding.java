/*
 * Abstract holder that stores one LinearLayout from its constructor and registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

  public final LinearLayout mLayout;

  public LinearLayoutBinding(Object component, View view, LinearLayout layout) {
    super(component, view, 0);
    this.mLayout = layout;
  }

}
