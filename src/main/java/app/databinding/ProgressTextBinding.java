/*
 * Binds a layout holding a text view and a progress bar and passes only the text view to the base
 * class; with no variables, its rebind pass just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.garrimex.R;

public final class ProgressTextBinding extends ItemTextBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The two ids come from two different resource classes; both are used only as keys that pick
    // slots 1 and 2 of the three-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.progress, 2);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ProgressTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProgressTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        );
    // the progress bar is looked up but not held by this binding
    android.widget.ProgressBar progress = (android.widget.ProgressBar) bindings[2];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Makes the binding retrievable from the root view through the library's dataBinding tag key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable)  {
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
      // Clearing the flags is all this pass does; after it, hasPendingBindings reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
