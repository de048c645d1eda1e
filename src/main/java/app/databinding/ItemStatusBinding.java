/*
 * Binds a status row made of a text, an icon and a relative layout to a permission object set
 * through setVariable. All three views come from layout tags, since no id table is given, and
 * their tags are cleared before the binding is registered on the root. setVariable stores the
 * object in the inherited container field and raises bit 1, while invalidateAll raises bit 2.
 * executeBindings snapshots and clears the bits under the lock, then resets the text and icon
 * whenever any bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.permission.PermissionPlaceholder;

import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class ItemStatusBinding extends CommonBinding {

    /**
     * Bit 1 marks a new permission object and bit 2 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public ItemStatusBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null id table, each of the three slots is filled from the layout's binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private ItemStatusBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives slot 2 as content, slot 1 as titleName and slot 0 as background, so
        // the casts below read those fields back as their view types.
        super(bindingComponent, root, (TextView) bindings[2], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]);
        TextView titleText0 = ((TextView) this.content);
        titleText0.setTag(null);
        final AppCompatImageView iconImage0 = ((AppCompatImageView) this.titleName);
        iconImage0.setTag(null);
        final RelativeLayout rootLayout0 = ((RelativeLayout) this.background);
        rootLayout0.setTag(null);
        // Registers the binding on the root for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing while holding the lock keeps a concurrent setVariable from losing its bit.
            this.mDirtyFlags = 0;
        }
        PermissionPlaceholder permission = (PermissionPlaceholder) this.container;
        // Either the variable bit or the invalidate bit causes both views to be written; the
        // permission holds no title or icon, so both are cleared.
        if ((mDirtyFlags & ((long) 0x3)) != ((long) 0x0)) {
            ((TextView) this.content).setText(null);
            ImageBindingAdapter.setImageViewResource((AppCompatImageView) this.titleName, 0);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        // The id passed to notifyPropertyChanged is the same one tested here; any other id returns
        // false with no change.
        if (46 == variableId) {
            this.container = (PermissionPlaceholder) data;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(46);
            // Schedules executeBindings, which sees bit 1 and writes both views.
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
