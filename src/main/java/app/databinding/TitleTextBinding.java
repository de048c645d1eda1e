/*
 * Abstract base that holds one TextView as title and declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  
  public final TextView title;
  
  public TitleTextBinding(Object component, View root, TextView title) {
    super(component, root, 0);
    this.title = title;
  }
}
