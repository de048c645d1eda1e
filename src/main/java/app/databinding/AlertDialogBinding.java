/*
 * Binds a dialog layout's root LinearLayout and four text views into the fields of
 * QuadTextBinding3, with nothing to apply when a rebind runs. The public constructor maps the view
 * tree once. The private constructor hands the typed views to the superclass, registers this
 * binding on the root and requests a first rebind. A single dirty bit records whether that rebind
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class AlertDialogBinding extends QuadTextBinding3  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the net.garrimex R class, and the other three come from the app's
        // R class.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.body, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.yes, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.no, 4);
    }

    public long mDirtyFlags = -1L;

    public AlertDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, plus the four ids above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, so the slots are passed as body (2), no
        // (4), title (1), yes (3).
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        public final void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0x0L;
            }
        }
}
