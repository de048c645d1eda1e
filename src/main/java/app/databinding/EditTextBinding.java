/*
 * Binds an edit screen whose LinearLayout root holds a toolbar, a text field, an illegal-content
 * tip and a limit label. It accepts a PlaybackListener and a UserProfile through setVariable and
 * records a change to an observed UserProfile in bit 1. executeBindings only clears the flags, so
 * no view is updated from these values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.Toolbar;
import app.listeners.PlaybackListener;

public final class EditTextBinding extends EditToolbarBinding {
    /**
     * Slot numbers follow these ids, so et_text in slot 2 becomes the EditTextWorkAround and
     * tv_limit in slot 4 becomes the limit TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.et_text, 2);
        sparseIntArray.put(R.id.illegal_content_tip, 3);
        sparseIntArray.put(R.id.tv_limit, 4);
    }

    public EditTextBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views collected by mapBindings, indexed as in sViewsWithIds
    private EditTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (EditTextWorkAround) objArr[2], (TextView) objArr[3], (Toolbar) objArr[1],
                (TextView) objArr[4]);
        // All bits stay set until invalidateAll narrows them to bit 4.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is handled: a field id of 0 sets bit 1 and reports a change, and any
        // other id reports none.
        if (i != 0) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Id 12 stores the PlaybackListener for the base class. Id 63 is accepted after a cast,
        // which throws ClassCastException for an object that is not a UserProfile. Other ids
        // return false.
        if (63 == i) {
            UserProfile userProfile = (UserProfile) obj;
        } else if (12 != i) {
            return false;
        } else {
            this.mPlaybackListener = (PlaybackListener) obj;
        }
        return true;
    }
}
