/*
 * Binds a settings row whose indicator view is visible only while the row is checked. setChecked
 * stores the flag and marks dirty bit 0x1, invalidateAll marks 0x2, and each schedules a rebind.
 * executeBindings then sets the indicator to VISIBLE or GONE from the stored value whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class SettingItemBinding3 extends ToggleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title and arrow ids come from two different R classes; the indicator at slot 1 has
        // no entry because it is found by its layout tag.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.arrow, 3);
    }

    // views
    @NonNull
    public final android.view.View mboundView1;

    public SettingItemBinding3(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is held in this class's own field rather than passed to ToggleBinding.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            // The cast unboxes a Boolean, so a null value throws instead of unchecking the row.
            setChecked(
                    (boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a concurrent setChecked mark a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean checkedValue = checked;
        int checkedVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= checkedValue ? 0x8L : 0x4L;
            }


            // the view is shown only while checked
            checkedVisibility = ((checkedValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so an unchecked row releases the indicator's space;
            // after setChecked(false) the flags are 0x1, which passes the 0x3 test and hides it.
            this.mboundView1.setVisibility(checkedVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
