/*
 * Binds a request prompt dialog. mapBindings gathers a button and three text views into a
 * five-slot array, which is passed to DialogActionBinding in that parent's parameter order. The
 * root LinearLayout is cast only to clear its tag and is not stored here. The dirty-flag cycle and
 * the inert setVariable and onFieldChange match the other concrete bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class RequestPromptBinding extends DialogActionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids take slots 1 to 4, so with the root at 0 the array size is 5.
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_tip, 1);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_desc1, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_desc2, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.btn_request, 4);
    }
    public long dirtyFlags = -1;

    public RequestPromptBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private RequestPromptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order here is slots 4, 2, 3, 1, following the parent's parameters rather than slot
        // order. Editing the map above means re-checking each index and cast.
        super(bindingComponent, view
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets a nonzero flag, so hasPendingBindings returns true until executeBindings runs.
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
        synchronized(this) {
            // Clears the flag without touching any view.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores nothing.
        return true;
    }
}
