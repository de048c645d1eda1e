/*
 * Binds an item with a frame, a spacer, an icon image and a rounded user icon from one
 * ChatSendInfo variable. setVariable id 38 stores it as sendInfo, marks bit 0x1 and requests a
 * rebind, while invalidateAll marks 0x2. executeBindings copies and clears the bits under the
 * lock. When either bit is set, it loads the info's sticker URL into imageView through
 * ImageBindingAdapter.loadCategoryIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatSendInfo;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class UserIconItemBinding extends AvatarBaseBinding  {

    /**
     * user_icon and space take slots 2 and 3. Slots 0 and 1, the frame root and imageView, come
     * from their tags, so mapBindings is sized 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.space, 3);

    }

    // 0x1: sendInfo, 0x2: invalidateAll
    public long mDirtyFlags = -1L;

    public UserIconItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserIconItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,

        (FrameLayout) bindings[0],
        (Space) bindings[3],
        (ImageView) bindings[1],
        (RoundedImageView) bindings[2]
        );
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public  final void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits; 0x2 falls inside the 0x3 mask, so the icon loads on the
            // first pass after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            // Ids other than 38 return false without touching sendInfo.
            this.sendInfo = (ChatSendInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(38);

            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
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

        ChatSendInfo SendInfo = this.sendInfo;
        String sendInfoIcon = null;

        // A null sendInfo leaves the URL null, and that null is still passed to loadCategoryIcon.
        if ((dirtyFlags & 0x3L) != 0) {



                if (SendInfo != null) {
                    // read SendInfo.iconUrl
                    sendInfoIcon = SendInfo.stickerUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadCategoryIcon(this.imageView, sendInfoIcon);
        }
    }
}
