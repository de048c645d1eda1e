/*
 * Abstract binding base that exposes an empty-state view, a RecyclerView and a SmartRefreshLayout
 * from one inflated layout as final fields, so callers reach them directly without searching the
 * view tree.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvario.live.chat.ui.widgets.EmptyView;

public abstract class EmptyListBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public EmptyListBinding(Object _bindingComponent, View _root,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
