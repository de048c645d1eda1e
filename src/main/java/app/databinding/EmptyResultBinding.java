/*
 * Binds an empty or failed result view with no variables. Four slots are mapped, and the root
 * FrameLayout and the result_desc text go to FrameTitleBinding. A binding pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class EmptyResultBinding extends FrameTitleBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.no_data, 1);
    sViewsWithIds.put(R.id.failed_icon, 2);
    sViewsWithIds.put(R.id.result_desc, 3);
  }

  public EmptyResultBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        null, sViewsWithIds));
  }
  private EmptyResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This superclass takes the root view first and the component last. no_data and failed_icon,
    // in slots 1 and 2, are mapped but not passed on.
    super(root, (FrameLayout) bindings[0], (TextView) bindings[3], bindingComponent
    );
    // Clears the tag on the superclass field root; the constructor parameter root is a separate
    // reference and gets the binding tag on the next line.
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int localFieldNum) {
    switch (localFieldId) {
      default:
      {
        return false;
      }
    }
  }

  /**
   * Accepts any id without storing it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
        return true;
  }
}
