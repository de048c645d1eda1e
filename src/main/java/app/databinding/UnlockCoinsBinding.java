/*
 * Binds an unlock prompt card: a CardView root holding an unlock text, a shimmer frame, a button
 * frame, a coins text and a close icon. The constructor maps six slots, passes four views to
 * PopupTipBinding, registers itself on the root and calls invalidateAll. No variables or observed
 * fields exist, so the dirty flag only tracks a scheduled rebind, which executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class UnlockCoinsBinding extends PopupTipBinding {
  /**
   * Maps each view id to its slot: unlock text 1, shimmer 2, button frame 3, coins text 4, close
   * icon 5.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_unlock, 1);
    sViewsWithIds.put(R.id.shimmer, 2);
    sViewsWithIds.put(R.id.fl_btn, 3);
    sViewsWithIds.put(R.id.tv_coins, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }
  
  public long dirtyFlags;
  
  public UnlockCoinsBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Six slots: the CardView root in slot 0 and the five id-mapped views.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 6, null, sViewsWithIds));
  }

  private UnlockCoinsBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Passes the button frame (slot 3), close icon (slot 5), coins text (slot 4) and unlock text
    // (slot 1), in the superclass's argument order.
    super(paramDataBindingComponent, paramView, (FrameLayout)arrayOfObject[3], (ImageView)arrayOfObject[5], ((TextView)arrayOfObject[4]), ((TextView)arrayOfObject[1]));
    FrameLayout buttonLayout = (FrameLayout)arrayOfObject[3];
    ImageView closeView = (ImageView)arrayOfObject[5];
    FrameLayout shimmerLayout = (FrameLayout)arrayOfObject[2];
    // The shimmer frame in slot 2 is read but not passed to the superclass.
    // All bits set so the first rebind treats everything as changed.
    this.dirtyFlags = -1L;
    ((CardView)arrayOfObject[0]).setTag(null);
    // Registers this binding on the root so that the library can look it up from the view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 1 and requests the first rebind.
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
    // Reports every variable id as handled without storing it.
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero until executeBindings runs.
      return !(this.dirtyFlags == 0L);
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flag; no view is updated by this binding.
      this.dirtyFlags = 0L;
    }
  }
}
