/*
 * Binds a seven-view layout with no binding variables. The constructor finds six views by id plus
 * the tagged root, hands all seven to the superclass and marks the binding dirty. Rebinding later
 * has nothing to apply beyond clearing that flag, and hasPendingBindings reports it until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class LoadingStateBinding extends PanelItemBinding {

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Returns true for any id, so no variable is ever rejected even though none is kept.
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_prompt, 1);
        sViewsWithIds.put(R.id.failed_icon, 2);
        sViewsWithIds.put(R.id.result_desc, 3);
        sViewsWithIds.put(R.id.ly_retry, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    public long mDirtyFlags = -1L;

    public LoadingStateBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoadingStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root frame, is passed in fifth position so the superclass exposes it as a
        // field. The other six views are found by id and ordered for the superclass parameters.
        super(bindingComponent, root, (ImageView) bindings[2]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
             );
        // layoutFail is the superclass field filled from slot 0, so this clears the root's layout
        // tag. Reordering the arguments above would clear another view's tag instead.
        this.layoutFail.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
