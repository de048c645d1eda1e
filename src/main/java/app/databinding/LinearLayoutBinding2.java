/*
 * Abstract base that holds one LinearLayout as container, passing zero observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {
  
  public final LinearLayout container;
  
  public LinearLayoutBinding2(Object component, View root, LinearLayout container) {
    super(component, root, 0);
    this.container = container;
  }
}
