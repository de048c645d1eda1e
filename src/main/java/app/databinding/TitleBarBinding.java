/*
 * Binds a title bar with back and confirm icons, a title, a confirm text and a divider, handing
 * them to ProfileHeaderBinding. The bar has no variables, so its cycle is one bit. The
 * constructor's invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class TitleBarBinding extends ProfileHeaderBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six looked-up views in slots 1 to 6; mapBindings puts the root frame at 0, so
        // the array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_confirm, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    public long mDirtyFlags = -1L;
    public TitleBarBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6 + 1, null, sViewsWithIds));
    }

    private TitleBarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base's order, not slot order: divider 6, back 2, confirm icon 4,
        // confirm text 5, then title 3.
        super( bindingComponent, root, (View) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                );

        // The inner container and the root frame are cast here, and only the root's tag is
        // cleared.
        final LinearLayout llContainer = (LinearLayout) bindings[1];
        final FrameLayout tvRoot = (FrameLayout) bindings[0];
        tvRoot.setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, since there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
