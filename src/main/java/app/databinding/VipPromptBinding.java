/*
 * Binds a prompt card: the CardView root, a message text, a button and a second text are all
 * passed to the ButtonCardBinding3 base. Since no variables are bound, executeBindings only resets
 * the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class VipPromptBinding extends ButtonCardBinding3  {


    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Three ids fill slots 1 to 3; slot 0 is the CardView root, found through its binding tag.
        VIEWS_WITH_IDS.put(R.id.tv_message, 1);
        VIEWS_WITH_IDS.put(R.id.btn_vip, 2);
        VIEWS_WITH_IDS.put(R.id.tv_ask, 3);
    }

    public long mDirtyFlags = -1L;

    public VipPromptBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private VipPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: button from slot 2, card root from slot 0, tv_ask from slot 3,
        // tv_message from slot 1.
        super(bindingComponent, root, (Button) bindings[2]
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mCardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id reports success, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings turns false after each rebind.
            mDirtyFlags = 0;
        }
    }
}
