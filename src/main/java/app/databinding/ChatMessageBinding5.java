/*
 * Binding for a chat message row that shows a message's translated text. Construction maps seven
 * slots, passes six views up, stores itself on root and calls invalidateAll. setVariable with id
 * 38 stores the message and sets bit 0x1, and executeBindings then writes its translateText into
 * title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import app.chat2.BaseChatMessage;
import app.chat2.BaseTranslatableMessage;

public final class ChatMessageBinding5 extends LoginDialogBinding2  {

    /**
     * mapBindings fills slot 6, translate_status, but the constructor never passes it to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvario.live.chat.R.id.user_icon, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.space, 3);
        sViewsWithIds.put(net.garrimex.R.id.content, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.btn_chat, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.translate_status, 6);
    }

    public ChatMessageBinding5(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatMessageBinding5(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (Space) bindings[3]
            , (RoundedImageView) bindings[2]
            );
        // Clears these views' tags, then stores this binding on root under the dataBinding id so
        // it can be found from the view.
        this.container.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This sets only the invalidate-all bit 0x2. The all-ones field initializer runs
                // before this constructor body, so construction leaves the flags at 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A non-null value that is not a BaseChatMessage throws ClassCastException, and any other
        // id returns false.
        if (38 == variableId) {
            this.chatMessage = (BaseChatMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setVariable made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTranslatableMessage message = chatMessage;
        // Example: after construction the flags are 0x2, so the mask is non-zero and title gets
        // translateText, or null when no message is set. With flags at 0, title is left untouched.
        long maskedFlags = dirtyFlags & 0x3L;
        String messageTranslation = maskedFlags != 0 && message != null ? message.translateText : null;

        if (maskedFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageTranslation);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
