/*
 * Binds an item layout whose root ConstraintLayout holds a selection flag, an app icon and an app
 * name, and has no data variables. The public constructor has the library map the view tree into a
 * four-slot array. The private constructor hands the icon, name and root to the base binding, then
 * invalidateAll sets the single dirty bit so a binding pass is scheduled. That pass in
 * executeBindings only clears the bit, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AppItemBinding extends AvatarCardBinding2 {

  /**
   * Maps view ids to slots in the bindings array; mapBindings fills slot 0, the root, without an
   * entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flag_selected, 1);
    sViewsWithIds.put(R.id.app_icon, 2);
    sViewsWithIds.put(R.id.app_name, 3);
  }

  public AppItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AppItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

    super(bindingComponent, root,
        (RoundedImageView) bindings[2],
        (TextView) bindings[3],
        (ConstraintLayout) bindings[0]);

    // only type-checked, the base binding does not keep this view
    ImageView flagSelected = (ImageView) bindings[1];

    // Clears the binding marker tag the layout set on the root now that the root has been found.
    container.setTag(null);

    // Registers this binding on the root so the library can find it from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * The all-ones start value is replaced by invalidateAll at the end of the constructor.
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
      // Any set bit means a binding pass is still owed.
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
