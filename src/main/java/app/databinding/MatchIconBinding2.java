/*
 * Binds a root LinearLayout, a MatchIconView and a number text view into MatchIconBinding, with no
 * variables. The public constructor maps views by id. The private one passes them up in the
 * superclass's order, tags the root and requests a rebind. The single dirty bit is cleared when
 * the bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.faceu.MatchIconView;

public final class MatchIconBinding2 extends MatchIconBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.fl, 2);
    }

    public long mDirtyFlags = -1L;

    public MatchIconBinding2(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, tv_number at 1 and fl at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MatchIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The MatchIconView found by the id fl sits at slot 2 and is passed before the text view
        // at slot 1.
        super(bindingComponent, root
            , (MatchIconView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the first scheduled rebind runs.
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
