/*
 * Concrete binding for a maintenance dialog card with a title, an image, a description and a
 * positive button, whose click listener is the one bindable variable. setVariable routes id 44 to
 * setClickListener, which stores the listener, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then attaches the listener to btnPositive whenever bit 0x1 or the invalidateAll
 * bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class MaintenanceBinding extends DialogButtonsBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, the button, has no id entry here, so mapBindings fills it from the view's
        // binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.iv_maintanance, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.desc, 4);
    }

    public MaintenanceBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MaintenanceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (Button) bindings[1], (TextView) bindings[4], (TextView) bindings[2], bindingComponent);
        ImageView maintenanceImage = (ImageView) bindings[3];
        this.btnPositive.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything; it falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false, so the caller can tell that the variable was not used.
        if (44 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full rebind that is already queued is not reduced
            // to a listener-only rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the current
        // listener, even a null one, is set on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPositive.setOnClickListener(clickListener);
        }
    }
}
