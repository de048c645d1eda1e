/*
 * Holds the single Toolbar view of a layout; the constructor stores it and registers zero observed
 * fields, so there is nothing to rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.Toolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final Toolbar toolbar;

  public ToolbarBinding2(Object _bindingComponent, View _root, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
