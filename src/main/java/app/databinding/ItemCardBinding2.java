/*
 * Binds a card layout with a background image, a shadow view, a type label, a name and a time
 * label, and passes the five views to the superclass. The static map locates them by id, the root
 * ConstraintLayout's tag is cleared, and invalidateAll schedules one pass. No variable or observed
 * field exists, so executeBindings only resets the flags and this class never writes into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ItemCardBinding2 extends RoundedAvatarBinding  {
    /**
     * The ids come from two resource classes: the app's R and, for the time label, net.garrimex.R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(net.garrimex.R.id.time, 5);
    }

    public ItemCardBinding2(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed out of numeric order: background 1, name 4, shadow 2, time 5, type 3. A
        // new view needs matching entries both in the map and in this list.
        super(bindingComponent, root,
                (RoundedImageView) bindings[1],
                (TextView) bindings[4],
                (View) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // With zero observed fields registered, no field change reaches a case, so every call
        // returns false.
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is read from the flags; the pass exists only to reset them so hasPendingBindings
        // reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
