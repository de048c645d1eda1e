/*
 * Binds a payment option row. mapBindings fills an eight-slot array, and the constructor hands
 * views to the base class in its parameter order; with no variables, executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class PayOptionBinding extends ItemRadioBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.im_icon, 1);
    sViewsWithIds.put(R.id.inner_parent, 2);
    sViewsWithIds.put(R.id.flag, 3);
    sViewsWithIds.put(R.id.icons_parent, 4);
    sViewsWithIds.put(R.id.coins_icon, 5);
    sViewsWithIds.put(R.id.reward_coin, 6);
    sViewsWithIds.put(R.id.pay_select, 7);
  }

  /**
   * All bits start set, so the binding counts as pending before the constructor narrows the flags
   * to a single full-rebind bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PayOptionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PayOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the id map above. For example, pay_select maps to 7, so bindings[7] is cast
    // to RadioButton, while the first argument is coins_icon's slot 5.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit stands for a full rebind, since there are no variables to mark one by one.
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
      mDirtyFlags = 0;
    }
  }
}
