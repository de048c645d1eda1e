/*
 * Binds a chat image message: an avatar loaded from a URL string and a picture loaded from the
 * message's thumbnail path. Setters record which input changed in mDirtyFlags (0x1 for text, 0x2
 * for chatLevelInfo, 0x4 for a full invalidate) and schedule a rebind. executeBindings snapshots
 * and clears the flags under the lock, then refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import app.chat2.ChatLevelInfo;
import app.task.ItemData;

public final class ChatImageItemBinding extends MessageItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.send_state, 3);
        sViewsWithIds.put(R.id.pic_frame, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
    }

    public ChatImageItemBinding(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Only three ids are mapped; image and avatar (slots 1 and 2) carry binding expressions
        // and are found by their layout tags, which the constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.pelvario.live.chat.module.chat.content.adapter.SendStateView) bindings[3]
                , (com.pelvario.live.chat.ui.widgets.MultiLayerImageView) bindings[1]
                , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[2]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.image.setTag(null);
        this.avatar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 22 is the avatar URL and 37 the level info; any other id returns false, telling
        // the caller it was not handled here.
        if (22 == variableId) {
            setText(
                    (String) variable);
        } else if (37 == variableId) {
            this.chatLevelInfo = (ChatLevelInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(@Nullable String headUrl) {
        this.text = headUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized block means a setter running
            // during this pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headUrl = this.text;
        ItemData data = this.chatLevelInfo;

        // 0x6 matches a chatLevelInfo change or a full invalidate; a null chatLevelInfo passes a
        // null path to the picture loader.
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter.sendPicture(
                    this.image, (data != null) ? data.thumbnailResourcesPath : null);
        }
        // 0x5 matches a text change or a full invalidate: after setText alone the flags are 0x1,
        // so 0x1 & 0x6 is 0 and only the avatar reloads.
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter.loadCircleImage(
                    this.avatar, headUrl);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
