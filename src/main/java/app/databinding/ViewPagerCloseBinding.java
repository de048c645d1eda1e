/*
 * Binds a ConstraintLayout root that holds a ViewPager and a close ImageView, found by id and
 * passed to the MainPagerBinding base. The constructor clears the root's tag, records the binding
 * on the root and invalidates it. With no variables or observed fields, executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvario.live.chat.R;

public final class ViewPagerCloseBinding extends MainPagerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vp, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
  }

  public long mDirtyFlags = -1L;

  public ViewPagerCloseBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewPagerCloseBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The image at slot 2 is passed before the pager at slot 1, matching the order of the base
    // constructor's parameters.
    super(bindingComponent, root,
        ((ImageView) bindings[2])
        , ((ViewPager) bindings[1])
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings pass instead of running it now.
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
    // Accepts any variable id without storing the value.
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
