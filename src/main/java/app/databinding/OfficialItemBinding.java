/*
 * Binds the official item layout into a 7-slot array: slot 0 is the root and slots 1 to 6 come
 * from sViewsWithIds. Slots 4, 2, 3 and 6, in that order, go to AvatarTextBindingBase, while slots
 * 1 and 5 are only cast. With nothing to bind, invalidateAll and executeBindings just set and
 * clear one dirty flag, which hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

/**
 * Binding with no variables; slots 2 to 4 are looked up by ids from the net.garrimex library
 * resources rather than the app's own.
 */
public final class OfficialItemBinding extends AvatarTextBindingBase  {

    /**
     * Library and app ids share one map, so they must differ: a repeated key would replace the
     * earlier slot and leave a slot unfilled.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.official_icon, 1);
        sViewsWithIds.put(net.garrimex.R.id.icon, 2);
        sViewsWithIds.put(net.garrimex.R.id.title, 3);
        sViewsWithIds.put(net.garrimex.R.id.content, 4);
        sViewsWithIds.put(R.id.arrow_right, 5);
        sViewsWithIds.put(R.id.to_detail, 6);
    }

    public OfficialItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OfficialItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; a view whose
        // type differs from its cast makes construction throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // views the base binding does not keep are still type-checked
        android.widget.ImageView arrowRight = (android.widget.ImageView) bindings[5];
        com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView officialIcon = (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1];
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
            // Clears the flag without touching a view, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
