/*
 * Binds a root FrameLayout and two title text views into DualTextBinding, with no variables. The
 * public constructor maps the views by id. The private one hands them to the superclass in slot
 * order, tags the root with this binding and requests a first rebind, which only clears the dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class TwoTitleBinding extends DualTextBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 1);
        sViewsWithIds.put(R.id.title2, 2);
    }

    public long mDirtyFlags = -1L;

    public TwoTitleBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, title1 at 1 and title2 at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TwoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go up in order, so the first text parameter receives title1.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // No fields are observed, so change notices are always declined.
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
