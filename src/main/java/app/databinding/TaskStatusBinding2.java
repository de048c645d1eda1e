/*
 * A concrete binding for a ConstraintLayout that holds a title and two count-style texts, with no
 * variables. The public constructor maps three ids plus the root into a four-slot array, and the
 * private one passes the completed, incomplete and title views to the superclass. It then clears
 * the root's tag, registers itself on the root and schedules a rebind. executeBindings only clears
 * the dirty flag, so the texts are set by callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;


public final class TaskStatusBinding2 extends LabelsBindingBase {
  /**
   * Maps each view id to a slot in the binding array; slot 0 stays reserved for the root
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_completed, 2);
    sViewsWithIds.put(R.id.tv_incomplete, 3);
  }

  public TaskStatusBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TaskStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's order, not slot order: tv_completed (slot 2), then
    // tv_incomplete (slot 3), then tv_title (slot 1).
    super(bindingComponent, root
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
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

  /**
   * With no variables declared, nothing is stored, and the method returns true for any id it is
   * given.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only the dirty flag is reset here, since no view carries a binding expression.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
