/*
 * Binds a layout with a ConstraintLayout root and eight child views found by id. Seven TextViews
 * go to the InfoTextBinding base, and the FrameLayout is only type-checked. The public constructor
 * has mapBindings fill a nine-slot array. The private one casts the slots into fields, clears the
 * root's tag, records the binding on the root and marks it dirty. There are no variables or
 * observed fields, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class AgeInputBinding extends InfoTextBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title id comes from net.garrimex's R and the rest from the app's R; slots 1 to 8 plus the
    // root give the count of 9.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.index1, 2);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.index2, 3);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_hint, 4);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.fl, 5);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_title, 6);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_age, 7);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_next, 8);
  }

  public long mDirtyFlags = -1L;

  public AgeInputBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AgeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slots 2, 3, 1, 7, 4, 8 and 6 in that order, so the argument order, not the
    // slot number, decides which field each view lands in; a view of another type at a mapped id
    // makes its cast throw.
    super(bindingComponent, root,
        ((TextView) bindings[2])
        , ((TextView) bindings[3])
        , ((TextView) bindings[1])
        , ((TextView) bindings[7])
        , ((TextView) bindings[4])
        , ((TextView) bindings[8])
        , ((TextView) bindings[6])
        );
    // the frame is bound only by id; its type is still checked
    FrameLayout fl = (FrameLayout) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
