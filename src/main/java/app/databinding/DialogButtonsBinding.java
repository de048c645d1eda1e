/*
 * Binds a dialog button layout that has no variables. A static table maps view ids to slots,
 * mapBindings fills a slot array from the inflated root, and the private constructor hands chosen
 * slots to the parent binding. The only state is a dirty flag: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class DialogButtonsBinding extends ListRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_parent, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.middle_line, 3);
        sViewsWithIds.put(R.id.yes, 4);
        // The title id comes from net.garrimex R, so that library must stay on the classpath.
        sViewsWithIds.put(net.garrimex.R.id.title, 5);
        sViewsWithIds.put(R.id.top_line, 6);
    }

    /**
     * Starts at all ones so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public DialogButtonsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogButtonsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, so they go in as 2, 3, 5, 6, 4
        // rather than in table order.
        super(bindingComponent, root, (TextView) bindings[2], (View) bindings[3], (TextView) bindings[5],
                (View) bindings[6], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no view updates to run, so clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
