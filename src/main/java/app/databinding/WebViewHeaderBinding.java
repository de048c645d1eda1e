/*
 * Binds a LinearLayout root holding a FrameLayout, an included layout_billing_progress, a Space
 * and a WebView, all passed to the WebContainerBinding base. The included child is registered as a
 * contained binding. onFieldChange routes local field 0 to a handler that sets bit 0x1 when the
 * whole object changes. invalidateAll and hasPendingBindings cascade into the child, and
 * executeBindings clears this binding's flags and then runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class WebViewHeaderBinding extends WebContainerBinding {

  /**
   * Five slots in all: the root at 0, the tagged FrameLayout at 1, the included binding at 2, and
   * the two id-mapped views at 3 and 4.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(5);

  static {
    // The include sits inside the view in slot 1, not the root, and its binding is placed in slot
    // 2.
    sIncludes.setIncludes(1
        , new String[] {"layout_billing_progress"}, new int[] {2}
        , new int[] {R.layout.layout_billing_progress}
        );
  }

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  public long mDirtyFlags = -1L;

  public WebViewHeaderBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebViewHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The view with the head_view id is cast to Space, so a view of another type there fails this
    // cast during construction.
    super(bindingComponent, root
        , (Space) bindings[3]
        , (SingleTextBinding) bindings[2]
        , (FrameLayout) bindings[1]
        , (WebView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // the included layout reports its changes to this binding
    ViewDataBinding binding = this.toolbar;
    if (binding != null) {
      setContainedBinding(binding);
    }
    // The FrameLayout was found by its tag rather than an id, so that tag is cleared here, just as
    // the root's tag is.
    this.frameLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included child makes this binding report pending work too, even when its
    // own flags are clear.
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBillingProgress((SingleTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBillingProgress(SingleTextBinding BillingProgress, int fieldId) {
    // field id 0: the included binding changed as a whole
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.toolbar);
  }
}
