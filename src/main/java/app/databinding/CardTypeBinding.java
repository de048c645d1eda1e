/*
 * Binds a card layout. The ConstraintLayout root and the type text view go to the
 * ConstraintBinding2 base, while the rounded background image is cast but kept only as a local. No
 * variables or observed fields are bound, so a rebind just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class CardTypeBinding extends ConstraintBinding2  {
    
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids fill slots 1 and 2 of the array mapBindings returns; slot 0 is the root, found
        // through its binding tag, hence the size 3.
        VIEWS_WITH_IDS.put(R.id.iv_bg, 1);
        VIEWS_WITH_IDS.put(R.id.tv_type, 2);
    }
    public long mDirtyFlags = -1L;

    public CardTypeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    private CardTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        RoundedImageView bgView = (RoundedImageView) bindings[1];
        this.container.setTag(null);
        // Tags the root with this binding under the data-binding key, which is where
        // ViewDataBinding.getBinding looks when asked for the binding of this view.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Any id and value are accepted and discarded.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
