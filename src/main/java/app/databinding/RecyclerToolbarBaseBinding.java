/*
 * Holds a recycler view and a toolbar as final fields that subclasses set once; no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {
  public final OneRecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Each argument goes to its same-named field.
   */
  public RecyclerToolbarBaseBinding(Object _bindingComponent, View _root,
      OneRecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
