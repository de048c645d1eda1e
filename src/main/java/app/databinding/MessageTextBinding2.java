/*
 * Holds one message TextView of an inflated layout for subclasses, with no variables and zero
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding2 extends ViewDataBinding {
  public final TextView tvMessage;

  public MessageTextBinding2(Object _bindingComponent, View _root,
      TextView tvMessage) {
    super(_bindingComponent, _root, 0);
    this.tvMessage = tvMessage;
  }
}
