/*
 * Binds a layout whose root is a FrameLayout holding four TextViews found by id, and hands them to
 * QuadTextBinding in the order that constructor takes. No variable or expression drives any view,
 * so the dirty flag only records that a rebind is pending. The constructor sets it through
 * invalidateAll, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class DialogContentBinding extends QuadTextBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so five
   * slots cover it and the four ids.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.tv_left, 3);
    sViewsWithIds.put(R.id.tv_right, 4);
  }

  public DialogContentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots come from sViewsWithIds, so tv_desc (slot 2) is passed first and tv_title (slot 1)
    // last.
    super(bindingComponent, root, (TextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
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
