/*
 * Binds a send-status overlay: a FrameLayout root that holds a progress bar and two status images.
 * The constructor maps four slots, passes the views to ImagePairBinding, registers itself on the
 * root and calls invalidateAll. Nothing is bound from variables or observed fields, so the dirty
 * flag only records a scheduled rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class MessageSendStatusBinding extends ImagePairBinding {
  /**
   * Maps each view id to its slot: sending 1, failed 2, sensitive 3.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sending, 1);
    sViewsWithIds.put(R.id.send_failed, 2);
    sViewsWithIds.put(R.id.send_sensitive, 3);
  }
  
  public long dirtyFlags;
  
  public MessageSendStatusBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Four slots: the root in slot 0 and the three status views.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }

  private MessageSendStatusBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, ((ImageView)arrayOfObject[2]), ((ImageView)arrayOfObject[3]), ((ContentLoadingProgressBar)arrayOfObject[1]));
    // Argument order follows the superclass constructor, not the slot order: failed, sensitive,
    // then the progress bar.
    // All bits set so the first rebind treats everything as changed.
    this.dirtyFlags = -1L;
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    // Stores the binding on the root under the data-binding tag id for later lookup.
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
    // Accepts any variable id and ignores the value.
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observed fields, so no change ever requests a rebind.
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a requested rebind has not run yet.
      return !(this.dirtyFlags == 0L);
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flag only; which status view shows is not decided here.
      this.dirtyFlags = 0L;
    }
  }
}
