/*
 * Abstract holder for two RecyclerViews and a divider view inside a LinearLayout container,
 * registered with zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView secondList;

  public final android.widget.LinearLayout listContainer;

  public final androidx.recyclerview.widget.RecyclerView firstList;

  public final View divider;

  /**
   * The parameters run container, first list, second list, divider, which is not the field
   * declaration order; callers must follow this parameter order.
   */
  public DualListBinding(Object _bindingComponent, View _root, LinearLayout listContainer,
      RecyclerView firstList, RecyclerView secondList, View divider) {
    super(_bindingComponent, _root, 0);
    this.secondList = secondList;
    this.listContainer = listContainer;
    this.firstList = firstList;
    this.divider = divider;
  }
}
