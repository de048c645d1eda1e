/*
 * Binds a row layout with a left icon, left and right texts and a right icon inside a LinearLayout
 * root. The constructor maps five slots, hands slot 1 and the two texts to ItemHeaderBinding,
 * registers itself on the root view and calls invalidateAll. With no variables or observed fields,
 * the single dirty flag only tracks a scheduled rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class IconTextRowBinding extends ItemHeaderBinding {
  /**
   * Maps each view id to its slot: left icon 1, left text 2, right text 3, right icon 4.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_left, 2);
    sViewsWithIds.put(R.id.tv_right, 3);
    sViewsWithIds.put(R.id.iv_right, 4);
  }
  
  public long dirtyFlags;
  
  public IconTextRowBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Five slots: the root in slot 0 plus the four id-mapped views.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }

  private IconTextRowBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Passes the left icon, then the left text and the right text; if a view's type in the layout
    // changes, a cast here throws ClassCastException.
    super(paramDataBindingComponent, paramView, (ImageView)arrayOfObject[1], ((TextView)arrayOfObject[2]), ((TextView)arrayOfObject[3]));
    ImageView iconView = (ImageView)arrayOfObject[1];
    ImageView rightIconView = (ImageView)arrayOfObject[4];
    // The right icon in slot 4 is read but not passed to the superclass.
    // All bits set so the first rebind treats everything as changed.
    this.dirtyFlags = -1L;
    ((LinearLayout)arrayOfObject[0]).setTag(null);
    // Stores the binding on the root view under the data-binding tag id.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces -1 with 1 and requests the first rebind.
    invalidateAll();
  }
  
  // Marks the binding dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Reports every variable id as handled but keeps nothing.
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observed fields, so field changes never dirty this binding.
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True from the moment invalidateAll runs until executeBindings resets the flag.
      return !(this.dirtyFlags == 0L);
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flag; no view is updated by this binding.
      this.dirtyFlags = 0L;
    }
  }
}
