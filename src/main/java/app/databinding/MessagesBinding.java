/*
 * Connects a layout of a spacer, a sliding tab strip, a view pager and a divider view, rooted at a
 * FrameLayout, to MessagesTabsBinding. The library fills a five-slot array from the ids in
 * VIEW_INDEXES. The constructor passes slots 4, 1, 2 and 3 on, then registers this binding on the
 * root and marks it dirty. It answers one variable id, 17, but keeps no value from it, and its
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.module.messages.MessagesViewPager;
import com.pelvario.live.chat.ui.widgets.customtab.SlidingTabLayout;

public final class MessagesBinding extends MessagesTabsBinding {

    public MessagesBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at index 0 and indexes 1 to 4 from VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
    }

    // bindings[0] is the root view, the other indexes follow VIEW_INDEXES
    private MessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        	(View) bindings[4],
        	(Space) bindings[1],
        	(SlidingTabLayout) bindings[2],
        	(MessagesViewPager) bindings[3]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.head_space, 1);
        VIEW_INDEXES.put(R.id.headview, 2);
        VIEW_INDEXES.put(R.id.message_vp, 3);
        VIEW_INDEXES.put(R.id.head_divider, 4);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // No code here sets bit 0x1; 0x2 alone makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            // A value of another type throws ClassCastException, while null passes the cast; the
            // result stays in a local, so no field or dirty bit changes.
            MessagesFragment fragment = (MessagesFragment) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        // True only for id 17, so every other id is refused.
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
