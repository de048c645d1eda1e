/*
 * Binds a FrameLayout-rooted layout with three TextViews, tv_desc, view_retry and view_skip, found
 * by id and passed to TripleTextBinding in slot order. There are no variables, so invalidateAll
 * only sets the dirty bit and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class RetryBinding extends TripleTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x1.
   * hasPendingBindings then stays true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_desc, 1);
    sViewsWithIds.put(R.id.view_retry, 2);
    sViewsWithIds.put(R.id.view_skip, 3);
  }

  public RetryBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so that all fields are assigned before the first rebind is scheduled.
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
