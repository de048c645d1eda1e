/*
 * Binds a gender picker layout with a ConstraintLayout root and eight children mapped by id. Six
 * views go to the RadioDialogBinding base, and the two RadioButtons are only type-checked.
 * mapBindings fills a nine-slot array, and the private constructor casts the slots into fields,
 * clears the root's tag, records the binding on the root and invalidates it. There are no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class GenderPickerBinding extends RadioDialogBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 8 plus the root give the count of 9; the title id comes from net.garrimex's R.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.index1, 2);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.index2, 3);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_hint, 4);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.rg, 5);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_male, 6);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_female, 7);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_next, 8);
  }

  public long mDirtyFlags = -1L;

  public GenderPickerBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private GenderPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives slots 2, 3, 5, 1, 4 and 8 in that order, so the RadioGroup at slot 5 is
    // the third argument; a view of another type at any mapped id makes its cast throw.
    super(bindingComponent, root,
        ((TextView) bindings[2])
        , ((TextView) bindings[3])
        , ((RadioGroup) bindings[5])
        , ((TextView) bindings[1])
        , ((TextView) bindings[4])
        , ((TextView) bindings[8])
        );
    // the radio buttons are bound only by id; their types are still checked
    RadioButton ivFemale = (RadioButton) bindings[7];
    RadioButton ivMale = (RadioButton) bindings[6];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this binding when given the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 0x1 is the whole flag set here; setting it before requestRebind keeps
        // hasPendingBindings true until the pass runs.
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
    // No observable fields are tracked, so no change notice marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
