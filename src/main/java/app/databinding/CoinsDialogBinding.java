/*
 * Concrete binding for a coin dialog with a title, content text, a get-coins button and a close
 * image. The public constructor maps the inflated hierarchy into a five-slot array, passes four of
 * those views to the parent, tags the root with this binding and marks it dirty. No variable or
 * field feeds any view, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class CoinsDialogBinding extends app.databinding.ActionBinding {

    /**
     * Layout ids mapped to slots in the array mapBindings fills; slot 0 is the root FrameLayout,
     * so the ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.get_coins, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public long mDirtyFlags;

    public CoinsDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        // The 5 must cover the highest slot in sViewsWithIds plus the root, or a cast below would
        // read past the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private CoinsDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(view, (Button) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], component);
        // Every bit stays set until invalidateAll narrows the flags to the one bit this binding
        // uses.
        mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that hasPendingBindings takes means it reports false
            // once a rebind has run.
            mDirtyFlags = 0;
        }
    }
}
