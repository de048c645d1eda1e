/*
 * Binds a FrameLayout root that includes layout_billing_progress, plus a shadow view found by id.
 * This binding keeps only two dirty bits, and every view update happens in the included binding.
 * The constructor clears the root tag, attaches the child as a contained binding, registers itself
 * on the root and invalidates both. Later calls to invalidateAll, hasPendingBindings and
 * executeBindings reach the child after this binding handles its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class BillingBindingImpl extends SingleIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // One include is recorded against the root slot 0: the progress layout's binding goes to
        // slot 1, and the shadow view takes slot 2 of the three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_billing_progress"},
            new int[] {1},
            new int[] {R.layout.layout_billing_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 2);
    }
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BillingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SingleTextBinding) bindings[1]
            , (View) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 comes only from field changes in the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Pushing the invalidation into the child means a full rebind also refreshes the progress
        // layout's own bindings.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the child keeps this binding reporting pending work as well.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onFieldChangeBillingProgress((SingleTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The child is watched as local field 0; field id 0 sets bit 0x1 and returns true, and any
     * other id returns false.
     */
    private boolean onFieldChangeBillingProgress(SingleTextBinding BillingProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All visible updates come from executing the child; this binding has no expressions of
        // its own to apply.
        executeBindingsOn(this.includedLayout);
    }
}
