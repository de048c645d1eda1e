/*
 * Binds a record panel layout holding a recorder card, a RecordWaveView and a cancel card under a
 * root ConstraintLayout, and has no data variables. The constructor passes the found views to the
 * base binding, clears the container's binding tag, registers itself on the root and calls
 * invalidateAll. invalidateAll sets the one dirty bit, and executeBindings only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.recorder.RecordWaveView;

public final class RecordWaveBinding extends RecordPanelBinding {

  /**
   * Slot 1 is the recorder card, slot 2 the wave view and slot 3 the cancel card; slot 0, the
   * root, needs no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recorder, 1);
    sViewsWithIds.put(R.id.iv_recorder, 2);
    sViewsWithIds.put(R.id.record_cancel, 3);
  }

  public RecordWaveBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecordWaveBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

    // Arguments follow the base constructor's parameter order, not slot order, so the wave view
    // from slot 2 comes first.
    super(bindingComponent, root,
        (RecordWaveView) bindings[2],
        (CardView) bindings[3],
        (ConstraintLayout) bindings[0],
        (CardView) bindings[1]);

    container.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * Replaced by 1 in the constructor's invalidateAll call.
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
