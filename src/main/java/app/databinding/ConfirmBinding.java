/*
 * Binds a confirm layout whose root LinearLayout holds one confirm button, and has no data
 * variables. The root goes to the base binding; the button is looked up by id and cast but not
 * kept here. invalidateAll sets the single dirty bit after construction. executeBindings just
 * clears it, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class ConfirmBinding extends LinearLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm, 1);
  }

  public ConfirmBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the confirm button at 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ConfirmBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

    super(bindingComponent, root,
        (LinearLayout) bindings[0]);

    // only type-checked, the base binding does not keep this view
    Button confirmButton = (Button) bindings[1];

    // Clears the binding tag on the root now that it has been found.
    mLayout.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * Replaced by 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean hasPendingBindings() {
    // The lock pairs with the writes in invalidateAll and executeBindings.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
