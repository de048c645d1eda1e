/*
 * Binds a chat screen layout to typed view references. The public constructor has mapBindings
 * collect views into a seven-slot array by resource id, hands typed slots to the
 * MessageChatBinding constructor, tags the root view with this binding and marks it dirty. After
 * that, dirtyFlags is the only state. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. No variable or observed field writes to
 * any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ChatListBinding extends MessageChatBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start at
     * 1, and the highest slot, 6, gives the array size 7 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvario.live.chat.R.id.root_content, 1);
        sViewsWithIds.put(net.garrimex.R.id.content, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.recycle_view, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.chat_header, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.webp_anim_view, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.tv_garrimex, 6);
    }
    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before the
     * constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public ChatListBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private ChatListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the parent's parameter list, not slot order; for example
        // bindings[4], the chat_header slot, is passed first.
        super(bindingComponent, view
            , (com.pelvario.live.chat.module.chat.header.MessageChatHeader) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.pelvario.live.chat.module.chat.content.MessageChatRecycleView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the root's plain tag once it has been used for lookup. This only works because
        // the parent constructor has already assigned frameLayout.
        this.frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    /**
     * Only clears the flag and writes nothing to the views, so hasPendingBindings returns false
     * until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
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
