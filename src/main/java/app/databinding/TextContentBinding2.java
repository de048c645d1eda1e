/*
 * Binds a layout of one content TextView inside a FrameLayout root. The constructor maps two
 * slots, gives the text view to LabelBinding2, registers itself on the root and calls
 * invalidateAll. With no variables or observed fields, the dirty flag only records a scheduled
 * rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class TextContentBinding2 extends LabelBinding2 {
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // The content text is the only id-mapped view, in slot 1.
    sViewsWithIds.put(R.id.tv_content, 1);
  }
  
  public long dirtyFlags;
  
  public TextContentBinding2(View paramView, DataBindingComponent paramDataBindingComponent) {
    // Two slots: the root in slot 0 and the content text in slot 1.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }

  private TextContentBinding2(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, ((TextView)arrayOfObject[1]));
    // Replaced by 1 when invalidateAll runs below.
    this.dirtyFlags = -1L;
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    // Stores the binding on the root under the data-binding tag id.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Accepts any variable id and keeps nothing.
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observed fields, so changes never request a rebind.
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a rebind is still pending.
      return !(this.dirtyFlags == 0L);
    }
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flag only; the text is not set by this binding.
      this.dirtyFlags = 0L;
    }
  }
}
