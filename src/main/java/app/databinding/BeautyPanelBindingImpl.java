/*
 * Binds a LinearLayout root that includes the beauty_layout layout, plus a touch view found by id,
 * and hands all view updates to the included child binding. The constructor links the child as a
 * contained binding and then invalidates both. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own dirty bits before they invalidate, check or run
 * the child. The child is observed as local field 0; a change with field id 0 sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class BeautyPanelBindingImpl extends ObjectPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is recorded against slot 0, the root, and puts the beauty_layout binding in
        // slot 1 of a three-slot array; v_touch takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"beauty_layout"},
            new int[] {1},
            new int[] {R.layout.beauty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_touch, 2);
    }
    public long mDirtyFlags = -1L;

    public BeautyPanelBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BeautyPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, which matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (BeautyPanelBaseBinding) bindings[1]
            , (View) bindings[2]
            );
        // link the included layout's binding back to this one
        ViewDataBinding includedBinding = (BeautyPanelBaseBinding) this.first;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set only by changes coming from the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        ((BeautyPanelBaseBinding) this.first).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, so anyone waiting on this binding also
        // waits for the included layout.
        if (((BeautyPanelBaseBinding) this.first).hasPendingBindings()) {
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
                return onFieldChangeBeautyLayout((BeautyPanelBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a dirty bit and returns true; any other id from the child returns false
     * and changes nothing.
     */
    private boolean onFieldChangeBeautyLayout(BeautyPanelBaseBinding beautyLayout, int fieldId) {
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
        // Running the child's bindings is the only view work done here; the flags were already
        // cleared above.
        executeBindingsOn(((BeautyPanelBaseBinding) this.first));
    }
}
