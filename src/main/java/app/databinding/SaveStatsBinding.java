/*
 * Binds a block of three save-stat text views inside a linear layout, with no variables to bind.
 * The views are found once by id and given to the superclass. After that the class keeps only a
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class SaveStatsBinding extends TextPairBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.save_count, 1);
        sViewsWithIds.put(R.id.save_tag, 2);
        sViewsWithIds.put(R.id.save_best, 3);
    }

    public SaveStatsBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the superclass.
    private SaveStatsBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slot 3 (save_best), slot 1
        // (save_count), the LinearLayout in slot 0, then slot 2 (save_tag).
        super(component, root, (TextView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // Clears the layout tag on the superclass's container field once the views have been
        // mapped.
        super.textContainer.setTag(null);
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
            // Setting 1 before requestRebind makes hasPendingBindings report true until
            // executeBindings runs.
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
