/*
 * Shows a SendStateView and a status icon whose image comes from the sendInfo variable, id 38.
 * Setting sendInfo marks bit 0x1 and requests a rebind. executeBindings then passes the info's
 * stickerUrl, or null, to ImageBindingAdapter.loadCategoryIcon for the status icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat2.ChatSendInfo;

public final class SendStateBinding4 extends SendStateBinding3  {

    /**
     * Only the SendStateView is listed by id, at slot 2. Slot 1, the status icon, has no id entry,
     * and slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_state, 2);
    }

    public long mDirtyFlags = -1L;

    public SendStateBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SendStateBinding4(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (SendStateView) bindings[2]
            , (ImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.statusIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false, and a value of another type for id 38 fails the cast.
        if (38 == variableId) {
            sendInfo = (ChatSendInfo) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatSendInfo chatSendInfo = sendInfo;
        // Bit 0x1 marks a new sendInfo and 0x2 the constructor's invalidateAll; the mask keeps
        // both.
        long dirtyBits = dirtyFlags & 0x3L;
        // Example: on the first bind the flags are 0x2, and if sendInfo is null the loader still
        // runs and gets null. After setVariable the flags are 0x1 and the info's stickerUrl is
        // passed.
        java.lang.String chatSendInfoIcon = dirtyBits != 0 && chatSendInfo != null ? chatSendInfo.stickerUrl : null;
        if (dirtyBits != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.statusIcon, chatSendInfoIcon);
        }
    }
}
