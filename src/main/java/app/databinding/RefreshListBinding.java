/*
 * Binds a LinearLayout-rooted list screen holding an EmptyView, a SmartRefreshLayout and a
 * RecyclerView found by id, and hands them to EmptyListBinding. No expression touches the views,
 * so the single dirty bit only tracks a pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.EmptyView;

public final class RefreshListBinding extends EmptyListBinding {
  /**
   * These slot numbers decide the array indices read in the constructor: empty_view 1, srl 2,
   * recycle_view 3, with the root in slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.srl, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  public RefreshListBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the RecyclerView (slot 3) before the refresh layout (slot 2), so the
    // indices do not run in order.
    super(bindingComponent, root, (EmptyView) bindings[1]
      , (RecyclerView) bindings[3]
      , (SmartRefreshLayout) bindings[2]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
