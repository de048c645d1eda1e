/*
 * Binds a chat image message: a FrameLayout root with a SendStateView and an image view, both
 * given to the ChatMessageBinding parent. Setting variable 38 stores the chat count, marks bit 0x1
 * and schedules a rebind. executeBindings then passes the count's entityId, or null when no count
 * is set, to ImageBindingAdapter.sendPicture. Construction raises the full-rebind bit 0x2, so the
 * first pass always makes that call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.chat2.ChatCountResponse;
import app.task.ItemData;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class SendStateBinding2 extends ChatMessageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the send state view is found by id; the image view at slot 1 is found by its layout
        // tag.
        sViewsWithIds.put(R.id.send_state, 2);
    }

    public SendStateBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SendStateBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The send state view comes from slot 2 and the image from slot 1.
        super(bindingComponent, root, (SendStateView) bindings[2], (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Its mapping tag is cleared once the view has been found.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (38 == variableId) {
            // The cast throws for a value that is not a ChatCountResponse. Null is accepted and
            // leads to a null entityId in the next pass.
            this.mChatCount = (ChatCountResponse) variable;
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemData ChatCount = this.mChatCount;
        java.lang.String chatCountEntityId = null;

        // 0x3 covers the chat count bit and the full-rebind bit, so both setVariable(38, ...) and
        // invalidateAll reach sendPicture.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ChatCount != null) {
                    // read ChatCount.entityId
                    chatCountEntityId = ChatCount.entityId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.sendPicture(this.imageView, chatCountEntityId);
        }
    }
}
