/*
 * Binds a FrameLayout-rooted layout whose only id-mapped view is a TabLayout, and passes it to
 * TabLayoutBinding. It holds no variables: the dirty bit set by invalidateAll is cleared by
 * executeBindings without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.R;

public final class TabLayoutBinding2 extends TabLayoutBinding {
  /**
   * Only R.id.tab is mapped, to slot 1. With the root in slot 0, the array has two slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tab, 1);
  }

  public TabLayoutBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TabLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TabLayout) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so the library returns it for that view.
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

  /**
   * Reports only this binding's own dirty bit, which stays set from construction until
   * executeBindings first runs.
   */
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
