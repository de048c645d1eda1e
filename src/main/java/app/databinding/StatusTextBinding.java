/*
 * Concrete binding for a clickable status row that shows a ReplyItem's text in a subtitle and
 * sends clicks on the container to a listener. Variable id 31 sets the item and id 44 the click
 * handler; each setter raises its own dirty bit and requests a rebind. executeBindings takes and
 * clears the flags, then updates only the views whose bit is set, with bit 0x4 standing for a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.peldario.ReplyItem;


import com.pelvario.live.chat.R;

public final class StatusTextBinding extends ListenerRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the status view is found by id, at slot 2; slots 0 and 1 are located through
        // binding tags, which is why their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 2);
    }
    public long mDirtyFlags = -1L;

    public StatusTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Views found through binding tags have those tags cleared after mapping, leaving setTag
        // free for other use.
        this.container.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks checked in executeBindings, so one pass sets both
                // the listener and the text.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 must hold a ReplyItem, or the cast throws; bit 0x1 then marks only the text as
        // stale.
        if (31 == variableId) {
            this.mItem = (ReplyItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else if (44 == variableId) {
            // Routed through setClickHandler, so direct calls and setVariable set the same bit
            // 0x2.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter running during the update raises
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerErrorTip = null;
        android.view.View.OnClickListener clickHandler = this.mClickListener;
        ReplyItem handler = this.mItem;

        // Mask 0x5 is item or full refresh; a null item leaves the text null, so the subtitle is
        // set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (handler != null) {
                    handlerErrorTip = handler.text;
                }
        }
        // Mask 0x6 is handler or full refresh; after setClickHandler alone the flags are 0x2, so
        // only the listener is reapplied and the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, handlerErrorTip);
        }
    }
}
