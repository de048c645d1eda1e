/*
 * Binds a chat header screen by mapping views only. Eight child views plus the root FrameLayout
 * are cast and passed to the ChatPageBinding constructor, and no variable or observed field drives
 * any update. The dirty-flag methods keep the data-binding contract with a single bit, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;
import com.pelvario.live.chat.ui.widgets.EmptyView;

public final class ChatHeaderBinding extends ChatPageBinding {
    /**
     * Each id's number is the slot its view takes in the array mapBindings returns, and the
     * constructor's casts depend on it; for example, R.id.refresh in slot 3 is passed on as an
     * ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.head_view, 1);
        sparseIntArray.put(R.id.header, 2);
        sparseIntArray.put(R.id.refresh, 3);
        sparseIntArray.put(R.id.view_root, 4);
        sparseIntArray.put(R.id.game_view, 5);
        sparseIntArray.put(R.id.empty_head_view, 6);
        sparseIntArray.put(R.id.progress_bar, 7);
        sparseIntArray.put(R.id.view_empty, 8);
    }

    public ChatHeaderBinding(View view, DataBindingComponent dataBindingComponent) {
        // 9 slots: the root in slot 0 plus the eight mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // Takes the views collected by mapBindings, indexed as in sViewsWithIds
    private ChatHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Space) objArr[6], (WebView) objArr[5], (Space) objArr[1],
                (MessageChatHeader) objArr[2], (ProgressBar) objArr[7], (ImageView) objArr[3],
                (EmptyView) objArr[8], (SwipeRefreshLayout) objArr[4]);
        // All bits stay set until invalidateAll narrows them to bit 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only resets the pending state that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
