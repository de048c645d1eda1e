/*
 * Binds a ConstraintLayout root that contains a RelativeLayout, which includes
 * learn_more_content_no_title, along with a close icon, a view switcher, a description, a list and
 * two more views found by id. The included content binding is attached as a contained binding and
 * observed as local field 0. invalidateAll and hasPendingBindings cover both bindings, and
 * executeBindings runs the child, which is where all view updates happen. A child change with
 * field id 0 sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.pelvario.live.chat.R;

public final class LearnMoreDialogBindingImpl extends RecyclerSwitcherBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots: the include is attached to slot 1, the RelativeLayout, and its
        // binding takes slot 2, while the id-mapped views fill slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"learn_more_content_no_title"},
            new int[] {2},
            new int[] {R.layout.learn_more_content_no_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_switcher, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.dialog_top_icon, 8);
    }
    public long mDirtyFlags = -1L;

    public LearnMoreDialogBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LearnMoreDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its own parameter order, so view_switcher from slot 4
        // comes after tv_desc from slot 5; progress_bar and dialog_top_icon are mapped but not
        // passed on.
        super(bindingComponent, root
            , (LinearLayoutBinding) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (ViewSwitcher) bindings[4]
            );
        // link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2; 0x1 is left for changes reported by the included
                // content.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes a full rebind refresh the content views.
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
        // A pending rebind in the included content keeps this binding reporting pending work.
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
                return onFieldChangeLearnMoreContent((LinearLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1 and returns true; any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onFieldChangeLearnMoreContent(LinearLayoutBinding LearnMoreContent, int fieldId) {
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
        // The flags are cleared first, then the included content's bindings run, and that is the
        // only view work done here.
        executeBindingsOn(this.includedLayout);
    }
}
