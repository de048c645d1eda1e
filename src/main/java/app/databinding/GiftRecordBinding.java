/*
 * Binds a FrameLayout-rooted layout whose horizontal scroll view, two LinearLayouts, ImageView and
 * two TextViews are located by id and passed to FilterBarBinding. Nothing is bound to data.
 * invalidateAll marks the single dirty bit and schedules a rebind, hasPendingBindings reports that
 * bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class GiftRecordBinding extends FilterBarBinding {
  /**
   * Id-to-slot map for mapBindings. Slots 1 to 6 hold these ids and slot 0 holds the root, hence
   * the count of 7 passed below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ll_scroll, 1);
    sViewsWithIds.put(R.id.hsv, 2);
    sViewsWithIds.put(R.id.ll_text, 3);
    sViewsWithIds.put(R.id.tv_from, 4);
    sViewsWithIds.put(R.id.iv_gift, 5);
    sViewsWithIds.put(R.id.tv_to, 6);
  }

  public GiftRecordBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private GiftRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the order of the superclass constructor, not slot order: hsv (slot 2) comes
    // first and ll_scroll (slot 1) third.
    super(bindingComponent, root, (HorizontalScrollView) bindings[2]
      , (ImageView) bindings[5]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      );
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the data-binding tag, so the library can find it from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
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
}
