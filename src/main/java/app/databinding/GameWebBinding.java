/*
 * Binding for a game web screen whose one variable is a click listener for its button.
 * Construction maps nine slots, passes seven views up, clears tags, stores itself on root and
 * calls invalidateAll. setVariable with id 44 goes through setClickListener, which stores the
 * listener and sets bit 0x1, and executeBindings then attaches it to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvario.live.chat.ui.widgets.EmptyView;

public final class GameWebBinding extends WebViewBinding3  {

    /**
     * Slots 0 and 1, the ConstraintLayout root and the Button, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvario.live.chat.R.id.head_view, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.web_layout, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.view_root, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.game_view, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.empty_head_view, 6);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.progress_bar, 7);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.view_empty, 8);
    }

    public GameWebBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GameWebBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is button (1), web view (5), spacer (2), progress bar (7), empty view (8),
        // refresh layout (4), web layout (3). A view of another type at any of these ids throws
        // ClassCastException.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (WebView) bindings[5]
            , (Space) bindings[2]
            , (ProgressBar) bindings[7]
            , (EmptyView) bindings[8]
            , (SwipeRefreshLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the invalidate-all bit, so the first executeBindings applies the current
                // listener even if setClickListener was never called.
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
        if (44 == variableId) {
            // A value that is not an OnClickListener throws ClassCastException, and any other id
            // returns false.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener Listener) {
        this.clickListener= Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        View.OnClickListener listener= clickListener;

        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // button gets the listener. A later pass with no new calls sees 0 and skips this step.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
