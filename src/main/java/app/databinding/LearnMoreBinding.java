/*
 * Wraps an inflated layout whose frame root contains a LinearLayout that includes a second layout
 * with its own binding. The constructor maps the root, the linear layout and the included binding
 * into a three-slot array, links the child and marks both bindings dirty. Pending checks,
 * invalidation and each binding pass all reach the included binding too.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;

public final class LearnMoreBinding extends ItemHolderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    static {
        String[] includeLayouts1 = {"learn_more_content"};
        int[] includeIds1 = {R.layout.learn_more_content};
        // Declares that the view in slot 1 includes the layout named here and that the include's
        // binding goes into slot 2.
        sIncludes.setIncludes(1, includeLayouts1, new int[]{2}, includeIds1);
    }

    public LearnMoreBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private LearnMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonBinding) bindings[2]
            );
        // Makes the included binding a child of this one, so rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.button);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set only by changes reported from the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        this.button.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.button.hasPendingBindings()) {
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
                return onChangeLearnMoreContent((ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearnMoreContent(ButtonBinding LearnMoreContent, int fieldId) {
        // Only field id 0 from the included binding sets the dirty bit and returns true; any other
        // field id is ignored.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included binding as part of this pass.
        executeBindingsOn(this.button);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
