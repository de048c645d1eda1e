/*
 * Concrete binding for a permission dialog: a ConstraintLayout root with a card holding a title,
 * content text, a settings label, an icon and two buttons. The public constructor maps eight
 * slots, passes three TextViews to TextViewsBinding, casts the buttons, icon and card only to
 * check their types, and then tags the root with this binding. Without variables or observed
 * fields, requested rebinds just reset mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class PermissionDialogBinding extends app.databinding.TextViewsBinding {

    /**
     * Slots 1 to 7 come from these ids, and slot 0 is the root, which is why mapBindings gets 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_content, 4);
        sViewsWithIds.put(R.id.btn_permission, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.dialog_settings, 7);
    }

    public long mDirtyFlags;

    public PermissionDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private PermissionDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passed in the order content, settings, title, which is slots 4, 7 and 3; the parent sees
        // them by position.
        super(component, view, (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[3]);
        // All bits set first so the binding counts as dirty even before invalidateAll runs.
        mDirtyFlags = -1;
        // type checks for views that have no field of their own
        Button closeButton = (Button) bindings[1];
        Button permissionButton = (Button) bindings[5];
        ImageView icon = (ImageView) bindings[6];
        CardView content = (CardView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1; the earlier -1 is replaced here.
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
        // Returns true for any variableId though nothing is stored.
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
        // Resetting to zero under the lock ends any pending state seen by hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
