/*
 * A concrete binding for a nickname-editing layout rooted in a ConstraintLayout, with no
 * variables. The public constructor maps twelve ids plus the root into a thirteen-slot array. The
 * private constructor casts ten of those slots into the superclass's parameter order, clears the
 * root's tag and registers itself on the root view. It then marks itself dirty so a rebind is
 * scheduled. Binding does no view work and only clears the dirty flag, so all text, images and
 * loading state have to be set by the screen code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;


public final class NicknameEditBinding extends InputBarBindingBase {
  /**
   * Maps view ids to array slots, from status_bar at 1 to iv_loading_avatar at 12; slot 0 is the
   * root, which is why mapBindings is asked for 13 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.iv, 3);
    sViewsWithIds.put(R.id.user_avatar, 4);
    sViewsWithIds.put(R.id.avatar_add_button, 5);
    sViewsWithIds.put(R.id.et_nickname, 6);
    sViewsWithIds.put(R.id.nickname_length_counter, 7);
    sViewsWithIds.put(R.id.illegal_nickname_tip, 8);
    sViewsWithIds.put(R.id.confirm_button, 9);
    sViewsWithIds.put(R.id.mask_loading, 10);
    sViewsWithIds.put(R.id.progress2, 11);
    sViewsWithIds.put(R.id.iv_loading_avatar, 12);
  }

  public NicknameEditBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private NicknameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass's parameter order rather than slot order; for example,
    // confirm_button from slot 9 is the third argument, and status_bar (slot 1) is passed as a
    // plain View.
    super(bindingComponent, root
      , (ImageView) bindings[5]
      , (ImageView) bindings[2]
      , (TextView) bindings[9]
      , (EditText) bindings[6]
      , (TextView) bindings[8]
      , (ImageView) bindings[12]
      , (ConstraintLayout) bindings[10]
      , (TextView) bindings[7]
      , (View) bindings[1]
      , (ImageView) bindings[4]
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
   * No variables or expressions exist, so there is nothing to push into views; only the dirty flag
   * is reset, which makes hasPendingBindings report false afterwards.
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
