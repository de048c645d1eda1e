/*
 * Binds one click listener to five views of an inflated row whose root is a ConstraintLayout. The
 * constructor maps the tagged root, five tagged views and one id into a seven-slot array, then
 * passes the five views up and clears their tags. setVariable or setClickListener stores the
 * listener and sets bit 0x1. The scheduled executeBindings copies and zeroes the flags, then
 * applies the listener to all five views when bit 0x1 or the full-rebind bit 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat2.ChatTextInfo;

import com.pelvario.live.chat.R;

public final class UserCardBinding2 extends ProfileBinding3  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the vip image is found by id; slots 1 to 5 come from view tags, which the
        // constructor clears once they are mapped.
        sViewsWithIds.put(R.id.iv_vip, 6);
    }

    public UserCardBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        android.widget.ImageView ivVip = (android.widget.ImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.onlineStatusImage.setTag(null);
        this.lastMessageText.setTag(null);
        this.messageTimeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. After construction it makes the first pass apply the
                // listener, which is null until one is set.
                mDirtyFlags = 0x4L;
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
        // Id 44 stores the click listener; ids not handled below return false.
        if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            ChatTextInfo txt = (ChatTextInfo) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 44, the same id that setVariable routes here.
        notifyPropertyChanged(44);
        super.requestRebind();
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
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x5 is 0x1 | 0x4, meaning a new listener or a full rebind. After construction the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so each view gets the current listener, possibly null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameText.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.onlineStatusImage.setOnClickListener(clickListener);
            this.lastMessageText.setOnClickListener(clickListener);
            this.messageTimeText.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
