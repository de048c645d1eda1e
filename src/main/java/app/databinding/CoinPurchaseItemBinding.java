/*
 * Binds a coin purchase item with a purchase button, a coin icon, a coin amount and a selection
 * text inside a root FrameLayout, and has no data variables. The constructor maps the views into a
 * five-slot array and passes the four found by id to the base binding. It then clears the root's
 * binding tag and calls invalidateAll, which sets the one dirty bit. executeBindings only clears
 * that bit, and hasPendingBindings reports true until it has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public final class CoinPurchaseItemBinding extends CommonBinding {

  /**
   * Slots 1 to 4 are found by id; mapBindings fills slot 0, the root, without an entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_select, 1);
    sViewsWithIds.put(R.id.iv_coins, 2);
    sViewsWithIds.put(R.id.tv_coins, 3);
    sViewsWithIds.put(R.id.btn_purchase, 4);
  }

  public CoinPurchaseItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CoinPurchaseItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

    super(bindingComponent, root,
        (StateAnimatorButton) bindings[4],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[1]);

    ((FrameLayout) bindings[0]).setTag(null);

    // Lets the library look this binding up from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * The all-ones start is replaced by 1 at the end of the constructor.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing to bind, so the pass only marks the binding as up to date.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
