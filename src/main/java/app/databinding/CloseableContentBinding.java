package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

/**
 * Binding for a close button over a content area; only the close ImageView becomes a field.
 */
public final class CloseableContentBinding extends ImageViewBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The content id comes from the net.garrimex R class and the close id from the app's own R; both
    // must still be present in the inflated layout.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_close, 2);
  }

  public long mDirtyFlags = -1L;

  public CloseableContentBinding(View root, DataBindingComponent bindingComponent) {
    // The count 3 covers the root in slot 0 and the two mapped ids in slots 1 and 2.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CloseableContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        ((ImageView) bindings[2])
        );
    // the content view is bound only by id; its type is still checked
    LinearLayout content = (LinearLayout) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x1 is the single dirty bit, which forces one full rebind.
        mDirtyFlags = 0x1L;
    }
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
    // Accepts every id without storing anything, as the layout has no variables.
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
