/*
 * Wires an inflated layout to the view fields of ListBinding2 and carries no data variables. The
 * public constructor lets the data binding library collect the views whose ids appear in
 * VIEW_INDEXES into an array. The private one passes slots 3, 4 and 1 to the superclass, tags the
 * root with this binding and marks it dirty. The rebind that follows only clears the dirty flag,
 * so the views keep whatever the layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;

public final class CoinsRecyclerBinding extends ListBinding2 {

    public CoinsRecyclerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: index 0 for the root and one for each of the four ids in VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    // bindings[0] is the root view, the other indexes follow VIEW_INDEXES
    private CoinsRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        	(RecyclerView) bindings[3],
        	(TextView) bindings[4],
        	(View) bindings[1]
        );
        LinearLayout container = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.v_touch, 1);
        VIEW_INDEXES.put(R.id.ll_container, 2);
        VIEW_INDEXES.put(R.id.recycle_view, 3);
        VIEW_INDEXES.put(R.id.tv_coins, 4);
    }

    /**
     * Field initializers run before the constructor body, so invalidateAll in the constructor
     * replaces this -1 with 0x1 before construction ends.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than now, so hasPendingBindings
        // stays true until then.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value, so every variable appears accepted.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state with no view updates, since no variables feed this layout.
            mDirtyFlags = 0L;
        }
    }
}
