/*
 * Holds the views of a list page but binds no data. The static sViewsWithIds table tells
 * mapBindings which array slot each id-tagged view goes to, with slot 0 the root LinearLayout. The
 * constructor hands slots 1 to 5 to the superclass. With no variables, the dirty flags only record
 * whether executeBindings has run since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;

public final class BackupBinding extends ListPageBinding2 {

    /**
     * Keys are view ids and values are indices into the six-slot array built by mapBindings; each
     * index must stay below that count of 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.cl_backup, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_backup, 5);
    }

    public long mDirtyFlags = -1L;

    public BackupBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BackupBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ConstraintLayout) views[3],
                (ImageView) views[5],
                (RecyclerView) views[1],
                (View) views[2],
                (TextView) views[4]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Returns true for every id, so a caller is told each variable was accepted although
            // nothing is stored.
            return true;
    }

    // No observable fields are tracked by this binding.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so only the flags are cleared. hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
