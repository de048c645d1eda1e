/*
 * Binds a guide screen made of a FrameLayout around one WebView and hands the WebView to
 * WebViewBinding2. Pending state is a single long guarded by the instance lock. invalidateAll sets
 * it to 1, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;


public final class GuideWebBinding extends WebViewBinding2 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so the binding reports pending work until the constructor's invalidateAll
   * replaces it with 1.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_web, 1);
  }

  public GuideWebBinding(final View root, final DataBindingComponent bindingComponent) {
    // Two slots: 0 is the root FrameLayout and 1 the WebView registered in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private GuideWebBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (WebView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable) {
    // Every id is accepted and the value ignored.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
