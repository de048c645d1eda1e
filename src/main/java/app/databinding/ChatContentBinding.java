/*
 * Binds a layout whose only named child is the chat_content view, which is handed to the
 * superclass as a WindowInsetsFrameLayout. The constructor maps the views, clears the root frame's
 * tag, stores itself on the root view and calls invalidateAll, which schedules a pass through
 * requestRebind. No variable drives any view, so executeBindings only clears the dirty flags,
 * after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.WindowInsetsFrameLayout;

public final class ChatContentBinding extends SingleViewBinding  {

    /**
     * Maps the chat_content id to slot 1 of the array that mapBindings fills; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_content, 1);
    }

    public ChatContentBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots in total: the root frame and chat_content.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChatContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (WindowInsetsFrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);

        // Storing the binding under the dataBinding key lets the library find this binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the full-rebind bit; no binding reads it, so the pass simply clears
                // it.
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
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public final void executeBindings() {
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
