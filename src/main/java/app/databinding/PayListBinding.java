/*
 * A concrete binding for a LinearLayout that holds a RecyclerView and a pay button, with no
 * variables. The public constructor maps the two ids plus the root into a three-slot array. The
 * private constructor passes the button first and the list second to the superclass, clears the
 * root's tag and stores itself on the root. Then invalidateAll schedules a rebind, and
 * executeBindings only clears the flag, so list contents and click handling must come from
 * elsewhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;


public final class PayListBinding extends ListButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycle_view, 1);
    sViewsWithIds.put(R.id.pay_now, 2);
  }

  public PayListBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  /**
   * The order follows the superclass's parameters: pay_now from slot 2 comes before recycle_view
   * from slot 1.
   */
  private PayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (Button) bindings[2]
      , (RecyclerView) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Setting the flag to 1 under the lock and then calling requestRebind means hasPendingBindings
   * reports true until the scheduled executeBindings clears it.
   */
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
