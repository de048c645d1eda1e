/*
 * Binds a layout with a toolbar above a fragment container and passes only the toolbar to
 * ToolbarBinding. One dirty bit, guarded by the instance lock, carries the pending state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No view values
 * are ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.Toolbar;


public final class FragmentContainerBinding extends ToolbarBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  public FragmentContainerBinding(final View root, final DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the fragment container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentContainerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can return it for the same view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable) {
    // Returns true for every id and value, so callers cannot tell whether a variable was used.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the pending flag only; the layout has no expressions to evaluate.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
