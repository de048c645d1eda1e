/*
 * Binds an account details panel with a title, a close icon, and id and password texts with their
 * copy views, all found once by mapBindings. There are no variables, so the dirty flags only show
 * whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import net.garrimex.R;

public final class SupportAccountBinding extends ItemProfileBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are not in id order: user_id_des takes 3 and user_id takes 4, and
    // view_copy_id's slot 5 sits between them and the password pair in 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_close, 2);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.user_id, 4);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.user_id_des, 3);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.user_password, 7);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.user_password_des, 6);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.view_copy_id, 5);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.view_copy_password, 8);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public SupportAccountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Nine slots: the root ConstraintLayout at 0 and the eight ids above at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SupportAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 4 (user_id) is the third argument and
    // slot 3 (user_id_des) the fourth. Changing a slot number above means changing its cast here
    // too.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
