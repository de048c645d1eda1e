/*
 * Binds a billing screen whose LinearLayout root holds two included layouts (a toolbar and a
 * billing progress layout), a FrameLayout and a fragment container. The constructor maps five
 * slots, registers both included bindings as children and schedules a first bind. No variables are
 * bound here. Invalidation, pending checks and executeBindings are passed on to the two children.
 * dirtyFlags only records which child reported a change, or that a full invalidate happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class BillingBinding extends PairedViewBinding {
    public BillingBinding(View _root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills five slots. Slot 0 is the root and slot 1
        // the FrameLayout. Slots 2 and 3 hold the included bindings listed in sIncludes, and slot
        // 4 is the fragment container from sViewsWithIds.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private BillingBinding(View _root, DataBindingComponent bindingComponent, Object[] objects) {
        // Slot 3, the layout_billing_progress include, becomes singleText. Slot 2, the toolbar
        // include, becomes profileHeader.
        super(bindingComponent, _root, (SingleTextBinding) objects[3], (ProfileHeaderBinding) objects[2]);
        // The fragment container is read only into a local; no field keeps it.
        FrameLayout fragmentContainer = (FrameLayout) objects[4];
        ((LinearLayout) objects[0]).setTag(null);
        ((FrameLayout) objects[1]).setTag(null);
        // setContainedBinding ties the child to this binding's lifecycle. The null check skips an
        // include that was not found.
        ViewDataBinding toolbar = this.singleText;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ViewDataBinding profileHeader = this.profileHeader;
        if (profileHeader != null) {
            setContainedBinding(profileHeader);
        }
        // Storing the binding on the root means a later lookup for this view returns this same
        // object.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits under view 0 and fills slot 2. The progress include sits under
        // view 1 and fills slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_billing_progress"}, new int[]{3}, new int[]{R.layout.layout_billing_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    /**
     * Only sub id 0 (whole object) sets bit 0x2 and reports the change as handled. Any other id
     * returns false.
     */
    public final boolean onProfileHeaderChanged(int _subId) {
        switch (_subId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces earlier bits with the full-invalidate bit 0x4. Children
            // keep separate flags, so they are invalidated too.
            this.dirtyFlags = 0x4L;
        }
        this.profileHeader.invalidateAll();
        this.singleText.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings runs both.
        if (this.profileHeader.hasPendingBindings()) {
            return true;
        }
        if (this.singleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object interfaceObject, int _subId) {
        // Field 0 with sub id 0 sets 0x1. Field 1 goes through onProfileHeaderChanged to set 0x2.
        switch (localFieldId) {
            case 0: {
                SingleTextBinding toolbar = (SingleTextBinding) interfaceObject;
                if (_subId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ProfileHeaderBinding profileHeader = (ProfileHeaderBinding) interfaceObject;
                return onProfileHeaderChanged(_subId);
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Flags are zeroed before the children run, so a change reported during their pass
            // sets bits again instead of being wiped.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.profileHeader);
        executeBindingsOn(this.singleText);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
}
