/*
 * Binds the translate input layout into an 8-slot array, with the root ConstraintLayout in slot 0
 * and seven id-mapped views in slots 1 to 7, all seven handed to TranslateBarBinding. No variable
 * or expression exists, so the dirty flag only marks that a rebind is due, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class TranslateInputBinding extends TranslateBarBinding  {

    /**
     * The super call reads these slots out of order, so renumbering an id here means moving its
     * cast there too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.translate_switch, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.iv_small_emoji, 5);
        sViewsWithIds.put(R.id.ib_send, 6);
        sViewsWithIds.put(R.id.tv_translation_tip, 7);
    }

    public TranslateInputBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 is the root plus the seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TranslateInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; each cast must match the view
        // type in the layout.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pelvario.live.chat.ui.widgets.EditTextWorkAround) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvario.live.chat.ui.widgets.translate.TranslateSwitchView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Nonzero means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
