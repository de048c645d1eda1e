/*
 * Binds a radio-button row that has no variables. The name text and the radio button are found
 * once by id and handed to the superclass, and the only state kept afterwards is whether a rebind
 * is pending. Construction marks the binding dirty, and executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class RadioItemBinding2 extends RadioItemBinding {

    /**
     * Nonzero means a rebind is pending: -1 at creation, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        // This id comes from another package's resource class, not from the app's own R.
        sViewsWithIds.put(net.garrimex.R.id.radio, 2);
    }

    public RadioItemBinding2(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the superclass.
    private RadioItemBinding2(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 2 is the RadioButton and slot 1 the TextView, passed in the superclass's order.
        super(component, root, (RadioButton) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can be looked up again from it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
