/*
 * Binds a layout holding three FaceFilterItemView views, an ImageView and two TextViews, with no
 * variables or expressions. The public constructor finds the views by id into seven slots. The
 * private one casts them into the superclass and queues one bind. executeBindings only clears the
 * dirty flags, because nothing is ever written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.faceu.FaceFilterItemView;

public final class FaceFilterBindingImpl extends FaceFilterBinding  {

    /**
     * Maps layout ids to slots 1 to 6. Slot 0 is the root ConstraintLayout, which is why
     * mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
        sViewsWithIds.put(R.id.item3, 4);
        sViewsWithIds.put(R.id.view_ok, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public long mDirtyFlags = -1L;

    public FaceFilterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FaceFilterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from argument order: the three items are slots 2 to 4, then come slot
        // 6, slot 1 and slot 5.
        super(bindingComponent, root
            , (FaceFilterItemView) bindings[2]
            , (FaceFilterItemView) bindings[3]
            , (FaceFilterItemView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so nothing is stored.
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
}
