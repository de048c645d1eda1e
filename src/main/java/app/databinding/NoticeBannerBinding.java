/*
 * Binds a notice banner: a FrameLayout root holding a title, a body, an action text and a close
 * icon. The constructor maps five slots, passes the four views to ThreeTextBinding5, registers
 * itself on the root view and calls invalidateAll. No variables or observed fields exist, so the
 * one dirty flag just marks a pending rebind, and executeBindings clears it without setting any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class NoticeBannerBinding extends ThreeTextBinding5 {
  /**
   * Maps each view id to its slot: title 1, body 2, action 3, close 4.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_title, 1);
    sViewsWithIds.put(R.id.message_body, 2);
    sViewsWithIds.put(R.id.tv_action, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }
  
  public long dirtyFlags;
  
  public NoticeBannerBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Five slots: index 0 for the root and 1 to 4 from sViewsWithIds.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }

  private NoticeBannerBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, ((ImageView)arrayOfObject[4]), ((TextView)arrayOfObject[2]), ((TextView)arrayOfObject[1]), ((TextView)arrayOfObject[3]));
    // Arguments follow the superclass order: close icon, body, title, action.
    // All bits set so the first rebind treats everything as changed.
    this.dirtyFlags = -1L;
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    // Registers this binding on the root so that the library can find it from the view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Overwrites -1 with 1 and schedules the first rebind.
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
    // Nothing is observed, so this never dirties the binding.
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True between invalidateAll and the next executeBindings.
      return !(this.dirtyFlags == 0L);
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flag; the banner texts are set elsewhere.
      this.dirtyFlags = 0L;
    }
  }
}
