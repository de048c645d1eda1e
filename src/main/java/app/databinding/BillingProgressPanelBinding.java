/*
 * Binds a layout whose ConstraintLayout root includes one child layout, with the child's
 * SingleTextBinding passed to the ToolbarHolderBinding base. The constructor registers that child
 * as a contained binding. onFieldChange routes local field 0 to a handler that sets bit 0x1 when
 * the whole object changes. Invalidation and pending checks cascade from this binding into the
 * child. executeBindings clears this binding's flags before running the child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

/**
 * Binding for a panel that includes layout_billing_progress, whose own binding becomes the field
 * this.toolbar.
 */
public final class BillingProgressPanelBinding extends ToolbarHolderBinding {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(2);

  static {
    // The view in slot 0 holds one include named layout_billing_progress, and its binding is
    // placed in slot 1 of the two-slot array.
    sIncludes.setIncludes(0
        , new String[] {"layout_billing_progress"}, new int[] {1}
        , new int[] {R.layout.layout_billing_progress}
        );
  }

  public long mDirtyFlags = -1L;

  public BillingProgressPanelBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private BillingProgressPanelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (SingleTextBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included layout reports its changes to this binding
    ViewDataBinding binding = this.toolbar;
    // When slot 1 holds no binding, the registration is skipped.
    if (binding != null) {
      setContainedBinding(binding);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means one rebind pass refreshes both layouts.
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
    // A binding whose own flags are clean still reports pending work when its included child has
    // any.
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
    // Runs the child's pending bindings inside this pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(this.toolbar);
  }
}
