/*
 * Binds a card layout with a frame, an image and a text view, but declares no variables, so its
 * binding pass only clears the dirty state. The constructor maps the views into an array, passes
 * three of them to CardBinding2, tags the root and calls invalidateAll, which schedules one
 * rebind. executeBindings then resets mDirtyFlags, and hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class BeautyItemBinding extends CardBinding2  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the ConstraintLayout
     * root, so these ids use slots 1 to 3 and the array is sized 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beauty_item, 1);
        sViewsWithIds.put(R.id.beauty_item_img, 2);
        sViewsWithIds.put(R.id.beauty_item_con, 3);

    }

    public long mDirtyFlags = -1L;

    public BeautyItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BeautyItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root,

        (FrameLayout) bindings[1],
        (TextView) bindings[3],
        (RoundedImageView) bindings[2],
        bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding object from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public  final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled even though nothing is stored, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
