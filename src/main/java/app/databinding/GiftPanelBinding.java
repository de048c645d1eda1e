/*
 * Binds a gift layout whose seven views are found once by mapBindings and handed to the base
 * class. No variables are bound, so the dirty flags only record whether a first pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class GiftPanelBinding extends ItemAvatarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view that has only an id to its slot in the bindings array; slot 0 is the root,
    // which is found without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_container, 1);
    sViewsWithIds.put(R.id.view_gift, 2);
    sViewsWithIds.put(R.id.iv_gift, 3);
    sViewsWithIds.put(R.id.tv_coins, 4);
    sViewsWithIds.put(R.id.tv_send, 5);
    sViewsWithIds.put(R.id.view_close, 6);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public GiftPanelBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 7 is the size of the bindings array: the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private GiftPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 goes first, and the
    // root in slot 0 is passed fourth.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.frameLayout.setTag(null);
    // Stores this binding on the root under the library's tag id, so the binding can later be
    // fetched from the view.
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
      mDirtyFlags = 0;
    }
  }
}
