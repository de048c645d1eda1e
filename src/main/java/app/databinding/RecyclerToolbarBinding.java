/*
 * Binds a LinearLayout root that holds a toolbar and a OneRecyclerView, found by id in slots 1 and
 * 2 and passed to the base fields. Construction clears the root tag, records the binding on the
 * root and invalidates it; later passes only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public final class RecyclerToolbarBinding extends RecyclerToolbarBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.orv, 2);
  }

  public long mDirtyFlags = -1L;

  public RecyclerToolbarBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes first because the base takes the recycler view before the toolbar.
    super(bindingComponent, root,
        ((OneRecyclerView) bindings[2])
        , ((Toolbar) bindings[1])
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        // A nonzero value means construction or invalidateAll has requested a pass that has not
        // run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change notice is ever taken.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
