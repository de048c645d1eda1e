/*
 * Binds a notification row. mapBindings fills a three-slot array by id, and the root LinearLayout,
 * icon and description text go to the CardBinding constructor. The dirty-flag cycle is the same as
 * in the other concrete bindings: set on construction and by invalidateAll, cleared by
 * executeBindings. No variable or observed field updates any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class NotificationItemBinding extends CardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and description ids take slots 1 and 2. The root takes slot 0, giving the array
        // size 3.
        sViewsWithIds.put(com.pelvario.live.chat.R.id.notification_icon, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.notification_general_desc, 2);
    }
    public long dirtyFlags = -1;

    public NotificationItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This parent takes views before the binding component. Slot 1 (icon) comes first, then
        // the root from slot 0 as container, then slot 2.
        super(view, (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , bindingComponent);
        // This depends on container having been assigned by the parent constructor.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests a rebind, so the binding starts pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Writes no view values, so a rebind only resets the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
