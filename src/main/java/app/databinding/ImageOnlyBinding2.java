/*
 * Binds a layout made of a FrameLayout root and one ImageView found by id, and passes the image to
 * the SingleImageBinding3 base. With no variables or observed fields, executeBindings only clears
 * the dirty flag that construction and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ImageOnlyBinding2 extends SingleImageBinding3 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image goes in slot 1; mapBindings is told there are two slots, the root included.
    sViewsWithIds.put(R.id.image, 1);
  }

  public long mDirtyFlags = -1L;

  public ImageOnlyBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ImageOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        ((ImageView) bindings[1])
        );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // A single bit is enough because the flag only records that a rebind was requested.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Every id is reported as set and nothing is kept, since no variable is stored.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
