/*
 * Binds a gift chat row. A ChatTranslateInfo set under variable id 38 marks the binding dirty, and
 * on the next rebind its displayPrice string is handed to ImageBindingAdapter.loadGiftCircleImage
 * for the translate ImageView. Dirty state lives in mDirtyFlags: bit 0x1 means a new
 * ChatTranslateInfo and bit 0x2 means a full invalidate. Setters and invalidateAll set bits under
 * the object lock and then call requestRebind, and executeBindings takes the bits and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;

import app.chat2.ChatTranslateInfo;

public final class ChatGiftBindingImpl extends SendStateBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills: send_state goes to slot 2
     * and gift_view to slot 3. Slot 0 is the root and slot 1 the translate ImageView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.send_state, 2);
        VIEWS_WITH_IDS.put(R.id.gift_view, 3);
    }

    public long mDirtyFlags = -1L;

    public ChatGiftBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Four slots cover the root plus the three child views that the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private ChatGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[1]
                , (SendStateView) bindings[2]
        );
        this.flChange.setTag(null);
        this.ivTranslateView.setTag(null);
        // Tagging the root with this binding lets data binding look up the existing binding for
        // the view instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setChatTranslateInfo(ChatTranslateInfo mChatTranslateInfo) {
        this.mChatTranslateInfo = mChatTranslateInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable. A
        // value for id 38 that is not a ChatTranslateInfo throws ClassCastException.
        if (38 == variableId) {
            setChatTranslateInfo((ChatTranslateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatTranslateInfo mChatTranslateInfo = this.mChatTranslateInfo;
        java.lang.String translateInfoGiftUrl = null;
        // The 0x3 mask means either a new ChatTranslateInfo or a full invalidate reloads the
        // image. A null info loads a null url.
        if ((dirtyFlags & 0x3L) != 0) {
            translateInfoGiftUrl = ((mChatTranslateInfo) != (null))
                    ? mChatTranslateInfo.displayPrice
                    : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter.loadGiftCircleImage(this.ivTranslateView, translateInfoGiftUrl);
        }
    }
    /* flag mapping
            flag 0 (0x1L): mChatTranslateInfo
            flag 1 (0x2L): null
        flag mapping end*/
}
