/*
 * Binds a profile-editing layout: title, two index texts, hint, avatar card and image, camera
 * control, text field, delete icon, divider and next button. The id table fixes each view's slot,
 * and the constructor casts the slots and hands them to ProfileBinding4 in that class's own
 * parameter order. Dirty tracking uses one bit under the instance lock, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;


public final class ProfileEditBinding2 extends ProfileBinding4 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // This id is taken from the imported R class, while every other entry is qualified with the
    // app package's R.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.index1, 2);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.index2, 3);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_hint, 4);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.cv_avatar, 5);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_avatar, 6);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_camera, 7);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.et, 8);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_delete, 9);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.view_line, 10);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_next, 11);
  }

  public ProfileEditBinding2(final View root, final DataBindingComponent bindingComponent) {
    // Twelve slots: 0 for the root ConstraintLayout and 1 to 11 from the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ProfileEditBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The superclass order differs from the slot order: 5 avatar card, 8 text field, 2 and 3 index
    // texts, 6 avatar image, 7 camera view, 9 delete icon, 1 title, 4 hint, 11 next button, 10
    // divider. Keep this list aligned with the table when adding a view.
    super(bindingComponent, root, (CardView) bindings[5], (EditTextWorkAround) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (RoundedImageView) bindings[6], (CardView) bindings[7], (ImageView) bindings[9], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[11], (View) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns true for any variable id without storing anything.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
