/*
 * Binds a list card layout with a button, a title text, a description text and a RecyclerView
 * under a root ConstraintLayout, plus one click-handler variable. setVariable with id 44 stores
 * the handler, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags. If either bit was set, it attaches the same handler to both
 * the button and the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;

public final class CardListBinding extends ActionSheetBinding {

  /**
   * Only views without binding expressions are listed here; the button and title at slots 1 and 2
   * are found through their layout tags instead.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
  }

  public CardListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

    super(bindingComponent, root,
        (Button) bindings[1],
        (TextView) bindings[2],
        (RecyclerView) bindings[5],
        (TextView) bindings[4]);

    // only type-checked, the base binding does not keep this view
    RoundFrameLayout card = (RoundFrameLayout) bindings[3];

    // Clears the binding tags on the views that carry expressions, now that they are found.
    this.mButton.setTag(null);
    this.mTitle.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * Replaced by 2 in the constructor's invalidateAll call.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and stores nothing.
    if (44 == variableId) {
      this.mClickHandler = (android.view.View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    }
    else {
      variableSet = false;
    }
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under the lock, so a handler set during this pass marks the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickHandler;

    // Example: a fresh binding has flags 2, and 2 & 3 is nonzero, so even a null handler is set,
    // clearing any listener on both views.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mButton.setOnClickListener(clickListener);
      this.mTitle.setOnClickListener(clickListener);
    }
  }
}
