/*
 * Binds a translation message item from one ChatNameInfo variable, set through setVariable id 38,
 * whose text fills mNameView. Setting it marks bit 0x1 and requests a rebind, and invalidateAll
 * marks 0x2. executeBindings copies and clears the bits under the lock and rewrites the name
 * whenever either bit is present. The other mapped views, including a TranslationStateView, are
 * passed to UserCardBinding3 or read from the array without being updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatNameInfo;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.adapter.TranslationStateView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class TranslationItemBinding extends UserCardBinding3  {

    /**
     * Slots 2 to 5 are located by id, while slots 0 and 1 come from tagged views; the array is
     * therefore sized 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(net.garrimex.R.id.content, 4);
        sViewsWithIds.put(R.id.translate_status, 5);

    }

    // 0x1: mInfo, 0x2: invalidateAll
    public long mDirtyFlags = -1L;

    public TranslationItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TranslationItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[1], (Space) bindings[3], (RoundedImageView) bindings[2]);
        TranslationStateView translateStatus = (TranslationStateView) bindings[5];
        this.mBottomLayout.setTag(null);
        this.mNameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public  final void invalidateAll() {
        synchronized(this) {
            // 0x2 alone matches the 0x3 mask in executeBindings, so the name is written on the
            // first pass after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave mInfo unchanged. A value that is not a ChatNameInfo
        // throws ClassCastException on the cast.
        if (38 == variableId) {
            this.mInfo = (ChatNameInfo) variable;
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

        // A null mInfo leaves flagUserName null, which clears the name text.
        ChatNameInfo Info = this.mInfo;
        String flagUserName = null;

        // Worked case: after setVariable(38, info) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // info.text is read and set on mNameView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Info != null) {
                    // read Info.text
                    flagUserName = Info.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, flagUserName);
        }
    }
}
