/*
 * Binds a maintenance card with a title, an image, a description and a positive button, and routes
 * a click listener to that button. setClickListener, or setVariable with id 44, stores the
 * listener, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings copies
 * and clears the flags under the lock and applies the listener when bit 0x1 or the invalidateAll
 * bit 0x2 is set. The view ids come from two different R classes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class MaintenanceBinding2 extends DialogButtonsBinding4 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_maintanance, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.desc, 4);
    }

    public long mDirtyFlags = -1L;

    public MaintenanceBinding2(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root card at 0, the button at 1, and the three ids of sViewsWithIds at 2
        // to 4. Slot 1 is not listed there, so mapBindings fills it from the button's binding tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private MaintenanceBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3, the image, is mapped but not passed on.
        super(root, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[2], bindingComponent);
        btnPositive.setTag(null);
        CardView c1 = (CardView) bindings[0];
        c1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (MaintenanceBinding2.this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (MaintenanceBinding2.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 44 :
                setClickListener((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(MaintenanceBinding2.this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (MaintenanceBinding2.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits. Right after construction the flags are 2, so 2 & 3 = 2 and
        // the current listener, possibly null, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPositive.setOnClickListener(clickListener);
        }
    }
}
